/*
 * Receives certificate arrays with an int array and an int, and byte-array pairs with two ints;
 * both methods may throw ProcessingException.
 */
package app.visitor;

import java.security.cert.Certificate;

import errors.ProcessingException;

public interface CertificateSink {
    public void writeCertificates(Certificate[] certificates, int[] values, int i) throws ProcessingException;

    public void writeBytes(byte[] firstBytes, byte[] secondBytes, int i, int i2) throws ProcessingException;
}
