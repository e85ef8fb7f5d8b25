/*
 * Part of the backend stand-in (see StubServer).
 */
package com.taldato.stub;

class AccountRoutes {

    static void register() {
    }
}
