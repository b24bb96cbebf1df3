// Part of the local stand-in servers (AdsServer, TranslateServer), for local runs and tests only.
package stubs;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

class Loopback {

    /** Serves the handler on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    static int serve(int port, String name, HttpHandler handler) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", handler);
        s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, name); t.setDaemon(true); return t; }));
        // The JDK's HTTP-Dispatcher thread inherits daemon status from the thread calling start(),
        // so start it from a daemon thread to let the JVM exit when tests end.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        try { starter.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return s.getAddress().getPort();
    }
}
