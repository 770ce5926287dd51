// Stand-in for the HTTP-DNS library (renamed in the app's build), which no registry serves: it gives no answers, so
// the system resolver is used.
package u5df;

/**
 * Stand-in for a resolver of the obfuscated DNS library (a copy of an HTTP-DNS client that no registry serves) that
 * HttpDns3 asks. HttpDns3 hands the manager no resolvers.
 */
public interface OooO0o {
}
