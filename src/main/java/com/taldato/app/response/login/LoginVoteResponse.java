package com.taldato.app.response.login;

/**
 * Gson body of uservote. The callers only wait for the reply and read no field of it.
 */
public class LoginVoteResponse {
}
