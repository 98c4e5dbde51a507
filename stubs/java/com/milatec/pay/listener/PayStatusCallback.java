// Stand-in for the maker's pay module's PayStatusCallback: told when a payment flow returns.
package com.milatec.pay.listener;

/**
 * Called when the payment flow has returned; the screen then asks the server for the status.
 */
public interface PayStatusCallback {
    void callback();
}
