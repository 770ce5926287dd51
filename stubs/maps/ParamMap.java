// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the parameters
// of a request.
package maps;

import java.util.HashMap;

public class ParamMap<K, V> extends HashMap<K, V> {
}
