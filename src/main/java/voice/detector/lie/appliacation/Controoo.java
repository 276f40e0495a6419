/*
 * Application subclass that installs MultiDex before startup, stores itself as a static singleton
 * in onCreate, and lazily builds one shared Volley request queue that callers add tagged requests
 * to and cancel by tag. getInstance returns null until onCreate has run.
 */
package voice.detector.lie.appliacation;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Controoo extends MultiDexApplication {

	public static final String TAG = Controoo.class.getSimpleName();

	private RequestQueue requestQueue;

	private static Controoo instance;

	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;

	}

	public static synchronized Controoo getInstance() {
		return instance;
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			// Built from the application context on first use, so the queue is not tied to any
			// activity.
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}

		return requestQueue;
	}

	public <T> void addToRequestQueue(Request<T> req, String tag) {
		// Null or empty tags fall back to TAG, so cancelPendingRequests(TAG) cancels these too.
		req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
		getRequestQueue().add(req);
	}

	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(context);
		// Must run in attachBaseContext, before onCreate, so classes in secondary dex files can
		// load.
		MultiDex.install(this);
	}

	public <T> void addToRequestQueue(Request<T> req) {
		// Every request added here shares TAG, so cancelPendingRequests(TAG) cancels them all at
		// once.
		req.setTag(TAG);
		getRequestQueue().add(req);
	}

	public void cancelPendingRequests(Object tag) {
		// If no request was ever added, the queue was never built and nothing is cancelled.
		if (requestQueue != null) requestQueue.cancelAll(tag);
	}
}
