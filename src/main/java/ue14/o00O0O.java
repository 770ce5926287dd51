package ue14;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/** Renamed copy of the OkHttp Dns: finds the addresses of a host. */
public interface o00O0O {

    /** Dns.SYSTEM: the system's lookup. */
    o00O0O ʼ = Dns.SYSTEM::lookup;

    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
