package org.quamemex.messages;

public enum Message {

    LIST_HEADER("&6&lParkours:");

    /** The text, with %s where the message's argument goes. */
    final String text;

    Message(String text) {
        this.text = text;
    }
}
