// Stand-in for the push SDK's handler of pushed messages (renamed in the app's build), which no registry serves; the
// stand-in client delivers none.
package pushhandler;

public class MessageListener {
}
