/*
 * Receives AppsFlyer attribution callbacks and passes conversion data on to Qonversion, logging
 * each attribute. On a successful conversion it first tags the Qonversion user with the AppsFlyer
 * UID taken from the shared session, then reports the raw data as AppsFlyer attribution. Failure
 * callbacks only log the error. App-open attribution is only logged, and a null map is ignored.
 */
package analytics.tracker;

import com.appsflyer.AppsFlyerConversionListener;
import com.qonversion.android.sdk.AttributionSource;
import com.qonversion.android.sdk.QUserProperties;
import com.qonversion.android.sdk.Qonversion;

import kotlin.Unit;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class AppsFlyerListener implements AppsFlyerConversionListener {

    public final AppsFlyerSession session;

    public AppsFlyerListener(AppsFlyerSession appsFlyerSession) {
        this.session = appsFlyerSession;
    }

    @Override
    public final void onAppOpenAttribution(Map<String, String> map) {
        AppLogger.Log log = AppLogger.log;
        if (map != null) {
            Collection collection = new ArrayList<>(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                log.debug("appOpen_attribute: " + entry.getKey() + " = " + entry.getValue());
                collection.add(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void onAttributionFailure(String error) {
        AppLogger.log.error("onAttributionFailure: " + error);
    }

    @Override
    public final void onConversionDataFail(String error) {
        AppLogger.log.error("onConversionDataFail: " + error);
    }

    @Override
    public final void onConversionDataSuccess(Map<String, Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The UID is read through the session's AppsFlyer library and context, and String.valueOf
        // turns a null UID into the text "null" instead of throwing.
        Qonversion.setProperty(QUserProperties.AppsFlyerUserId, String.valueOf(this.session.appsFlyerLib.getAppsFlyerUID(this.session.context)));
        Qonversion.attribution(data, AttributionSource.AppsFlyer);
        Collection collection = new ArrayList<>(data.size());
        Iterator<Map.Entry<String, Object>> it = data.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> next = it.next();
            AppLogger.Log log = AppLogger.log;
            log.info("conversion_attribute:  " + next.getKey() + " = " + next.getValue());
            // The UID is logged again for every entry, so n attributes produce n UID lines.
            log.info("conversion_attribute:  " + this.session.appsFlyerLib.getAppsFlyerUID(this.session.context));
            collection.add(Unit.INSTANCE);
        }
    }
}
