// Stand-in for the maker's pay module's PayRequest: the payment order the server hands out.
package com.milatec.pay.modle;

/**
 * Parsed by Gson from the pay endpoints' data; the app reads none of its fields and neither does
 * this stand-in, so it has none.
 */
public class PayRequest {
}
