package crypto.keys;

import ua2b.Oooo0;

public interface DomainParameters {
    public String getEncoding();

    public String getName();

    public String getAlias();

    public Oooo0 getOid();
}
