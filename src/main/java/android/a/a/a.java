package android.a.a;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * Every member throws at once, so this type only satisfies compilation against HttpClient; any
 * real call, including a() and each execute overload, fails with a RuntimeException.
 */
public final class a implements HttpClient {

    /**
     * Throws instead of returning an instance; callers cannot obtain a usable client through this
     * factory.
     */
    public static a a() { throw new RuntimeException("Stub!"); }

    @Override
    public final ClientConnectionManager getConnectionManager() { throw new RuntimeException("Stub!"); }

    @Override
    public final HttpParams getParams() { throw new RuntimeException("Stub!"); }

    @Override
    public final HttpResponse execute(HttpUriRequest request) { throw new RuntimeException("Stub!"); }

    @Override
    public final <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler) { throw new RuntimeException("Stub!"); }

    @Override
    public final HttpResponse execute(HttpHost target, HttpRequest request) { throw new RuntimeException("Stub!"); }

    @Override
    public final HttpResponse execute(HttpUriRequest request, HttpContext context) { throw new RuntimeException("Stub!"); }

    @Override
    public final HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context) { throw new RuntimeException("Stub!"); }

    @Override
    public final <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context) { throw new RuntimeException("Stub!"); }

    @Override
    public final <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler) { throw new RuntimeException("Stub!"); }

    @Override
    public final <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context) { throw new RuntimeException("Stub!"); }

    /**
     * Also throws, so garbage collection of an instance would raise here too, though no instance
     * can be built through a().
     */
    @Override
    protected final void finalize() { throw new RuntimeException("Stub!"); }

}
