package push;

import java.util.UUID;

/** Stand-in for the push messaging service: one random token for this run of the app. */
public class PushTokens {
    public static final String TOKEN = UUID.randomUUID().toString();
}
