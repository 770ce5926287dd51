package crypto.keys;

import ua2b.OooOOO0;

public interface DomainParamsProvider {
    public OooOOO0 getParameters();
}
