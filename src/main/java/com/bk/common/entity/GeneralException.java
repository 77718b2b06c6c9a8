package com.bk.common.entity;

/**
 * A refusal the caller must handle, carrying the message shown to the user.
 */
public class GeneralException extends Exception {

    public GeneralException(String message) {
        super(message);
    }
}
