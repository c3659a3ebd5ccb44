/*
 * Retrofit callback for the visit setup job. On success it copies the visit hash, and the visitor
 * hash when present, into the request interceptor's static tokens and into shared preferences,
 * stores the country id, and updates the visit refresh timer. On failure it only logs.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {
    final SetupVisitJob job;

    public VisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Visit visit, Response response) {
        applyVisit(visit, response);
    }

    public void applyVisit(Visit visit, Response response) {
        // A null visit or a blank hash skips everything, so visitor and country data are applied
        // only alongside a valid visit hash.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            String visitHash = visit.getHash();
            UdemyAPIRequestInterceptor.visitToken = visitHash;
            job.application.addToSharedPref("com.udemy.android.sa.mySqlDatabaseForBegi.visit", visitHash);
            SetupVisitJob.updateVisitRefreshTimer(job.application);
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.mySqlDatabaseForBegi.visitor", visit.getVisitor().getHash());
            }
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.application.addToSharedPref("com.udemy.android.sa.mySqlDatabaseForBegi.country", visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // The static tokens and the stored values are left as they were.
        L.e(error);
    }
}
