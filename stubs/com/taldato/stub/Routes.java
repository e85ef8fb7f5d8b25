/*
 * Part of the backend stand-in (see StubServer): registers every route, one class per area of the app.
 */
package com.taldato.stub;

class Routes {

    static void register() throws Exception {
        FileRoutes.register();
        AccountRoutes.register();
        HomeRoutes.register();
        AccessRoutes.register();
        TicketRoutes.register();
        FacilityTaskRoutes.register();
    }
}
