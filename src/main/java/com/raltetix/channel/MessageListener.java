package com.raltetix.channel;

import com.raltetix.e.a.session.Message;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface MessageListener {
    void onMessageReceived(Message message);
}
