package gr.valrorio.deejay957.Rest;

import android.app.Application;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

/**
 * The application: holds the single Volley queue that every screen sends its requests through,
 * and sets up the Picasso instance that loads the images.
 */
public class AppController extends Application {

    /**
     * The system property that, when set to a base such as http://127.0.0.1:8080, replaces the
     * scheme and host of every API and image request; the path stays. Unset, URLs go unchanged.
     */
    public static final String API_BASE = "radio.api.base";

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        Picasso.setSingletonInstance(new Picasso.Builder(this).requestTransformer(new Picasso.RequestTransformer() {
            @Override
            public com.squareup.picasso.Request transformRequest(com.squareup.picasso.Request request) {
                return request.uri == null ? request
                        : request.buildUpon().setUri(Uri.parse(rebase(request.uri.toString()))).build();
            }
        }).build());
    }

    static String rebase(String url) {
        String base = System.getProperty(API_BASE);
        if (base == null || base.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        return base + uri.getEncodedPath() + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Tags the request, so that it can be found again by tag, and adds it to the queue, which is
     * made on the first request.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    return rebase(originalUrl);
                }
            }));
        }
        req.setTag(tag);
        mRequestQueue.add(req);
    }
}
