package crypto.gost;

import ua32.OooO;
import ua32.OooO0o;
import ua32.o00O00;
import ua32.o00O000o;
import ua32.o00Ooo;
import ua32.o0OO00O;
import ua32.oo00o;

public class Gost3410Parameters extends OooO0o {
    private o00O00 order;
    private o00O00 generator;
    private o00O00 prime;

    public static Gost3410Parameters getInstance(Object obj) {
        if (obj instanceof Gost3410Parameters || obj == null) {
            return (Gost3410Parameters) obj;
        }
        if (!(obj instanceof o00Ooo)) {
            throw new IllegalArgumentException("Invalid GOST3410Parameter: " + obj.getClass().getName());
        }
        return new Gost3410Parameters((o00Ooo) obj);
    }

    public static Gost3410Parameters getInstance(o0OO00O t, boolean explicit) {
        return getInstance(o00Ooo.ـ(t, explicit));
    }

    @Override
    public o00O000o ˊ() {
        OooO v = new OooO();
        v.ʻ(this.prime);
        v.ʻ(this.order);
        if (this.generator != null) {
            v.ʻ(this.generator);
        }
        return new oo00o(v);
    }

    public Gost3410Parameters(o00O00 prime, o00O00 order) {
        this.prime = prime;
        this.order = order;
        this.generator = null;
    }

    public o00O00 getOrder() {
        return this.order;
    }

    public o00O00 getGenerator() {
        return this.generator;
    }

    public o00O00 getPrime() {
        return this.prime;
    }

    public Gost3410Parameters(o00O00 prime, o00O00 order, o00O00 generator) {
        this.prime = prime;
        this.order = order;
        this.generator = generator;
    }

    public Gost3410Parameters(o00Ooo seq) {
        this.prime = (o00O00) seq.ᐧ(0);
        this.order = (o00O00) seq.ᐧ(1);
        if (seq.ᵔ() > 2) {
            this.generator = (o00O00) seq.ᐧ(2);
        }
    }
}
