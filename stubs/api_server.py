"""Stand-in for the app's REST API on localhost:8765. Arguments: the COUNTRY of every visit (the
real API tells it from the caller's address), then users as TOKEN=EMAIL, ids 1, 2, ...
"""
import json
import sys
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

users = {}
for number, user in enumerate(sys.argv[2:], 1):
    token, email = user.split("=", 1)
    users["Bearer " + token] = {"id": number, "email": email}
devices = []


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        user = users.get(self.headers["Authorization"])
        if self.path == "/devices":
            self.answer(200, devices)
        elif self.path == "/users/me":
            self.answer(200, user) if user else self.answer(401, {})

    def do_POST(self):
        body = self.rfile.read(int(self.headers["Content-Length"] or 0))
        if self.path == "/visits":
            visitor = self.headers["X-Visitor-Token"] or uuid.uuid4().hex
            self.answer(200, {"hash": uuid.uuid4().hex, "visitor": {"hash": visitor}, "country": {"id": sys.argv[1]}})
        elif self.path.startswith("/devices/"):
            devices.append({"event": self.path[9:], "params": json.loads(body)})
            self.answer(200, {})


ThreadingHTTPServer(("localhost", 8765), Handler).serve_forever()
