package com.taldato.app.response.pulsefibre;

/**
 * Reply of deletecart.
 */
public class DeleteCartResponse {

}
