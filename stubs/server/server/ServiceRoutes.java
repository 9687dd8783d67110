package server;

import okhttp3.mockwebserver.MockResponse;

/**
 * The com.jalnono.hxt.net.service.* Retrofit methods. Their paths are read from the interfaces'
 * own annotations, so the server answers exactly the paths that the app declares.
 */
class ServiceRoutes extends HxtServer.Group {

    ServiceRoutes(HxtServer server) {
        super(server);
    }

    @Override
    MockResponse ok(Object data) {
        return HxtServer.json(HxtServer.obj("code", 200, "msg", "success", "data", data));
    }

    @Override
    MockResponse fail(String msg) {
        return HxtServer.json(HxtServer.obj("code", 0, "msg", msg));
    }
}
