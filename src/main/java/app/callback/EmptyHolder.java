/*
 * Public class with no declared members, so its instances carry no state.
 */
package app.callback;

public class EmptyHolder {}
