/*
 * Collects optional criteria through setters and adders and turns them into a CertMatcher with
 * build. Name collections are kept as HashSets of GeneralName, so duplicates collapse.
 * setSubjectNames and setIssuerNames replace a whole set, while addSubjectName and addIssuerName
 * add one entry. build copies both sets, so later changes to the builder do not reach matchers
 * already built.
 */
package crypto.certselect;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.bouncycastle.cert.AttributeCertificateHolder;
import org.bouncycastle.cert.AttributeCertificateIssuer;
import org.bouncycastle.cert.X509AttributeCertificateHolder;

import org.bouncycastle.asn1.x509.GeneralName;

public class CertMatcherBuilder
{
  private AttributeCertificateHolder subject;
  private AttributeCertificateIssuer publicKey;
  private BigInteger serialNumber;
  private Date validDate;
  private X509AttributeCertificateHolder certificate;
  private Collection issuerNames = new HashSet();
  private Collection subjectNames = new HashSet();

  /**
   * Converts each element with GeneralName.getInstance into a fresh set; null or empty input
   * yields an empty set, which turns that name criterion off in CertMatcher.match.
   */
  private Set toGeneralNames(Collection paramCollection)
    throws IOException
  {
    if ((paramCollection == null) || (paramCollection.isEmpty())) {
      return new HashSet();
    }
    HashSet localHashSet = new HashSet();
    Iterator localIterator = paramCollection.iterator();
    while (localIterator.hasNext()) {
      localHashSet.add(GeneralName.getInstance(localIterator.next()));
    }
    return localHashSet;
  }

  public void addSubjectName(GeneralName paramGeneralName)
  {
    this.subjectNames.add(paramGeneralName);
  }

  public void addIssuerName(GeneralName paramGeneralName)
  {
    this.issuerNames.add(paramGeneralName);
  }

  public CertMatcher build()
  {
    // Copies the names into new HashSets and wraps them as unmodifiable, so the matcher's
    // collections stay fixed if the builder keeps being used.
    return new CertMatcher(this.subject, this.publicKey, this.serialNumber, this.validDate, this.certificate, Collections.unmodifiableCollection(new HashSet(this.subjectNames)), Collections.unmodifiableCollection(new HashSet(this.issuerNames)));
  }

  public void setCertificate(X509AttributeCertificateHolder paramCertificate)
  {
    this.certificate = paramCertificate;
  }

  public void setValidDate(Date paramDate)
  {
    if (paramDate != null)
    {
      // Stores a copy so that later changes to the caller's Date do not alter the criterion.
      this.validDate = new Date(paramDate.getTime());
    }
    else
    {
      // Passing null clears the date criterion.
      this.validDate = null;
      return;
    }
  }

  public void setSubject(AttributeCertificateHolder paramCertSubject)
  {
    this.subject = paramCertSubject;
  }

  public void setPublicKey(AttributeCertificateIssuer paramCertPublicKey)
  {
    this.publicKey = paramCertPublicKey;
  }

  public void setSerialNumber(BigInteger paramBigInteger)
  {
    this.serialNumber = paramBigInteger;
  }

  public void setSubjectNames(Collection paramCollection)
    throws IOException
  {
    // Replaces, rather than merges with, any names added earlier by addSubjectName.
    this.subjectNames = toGeneralNames(paramCollection);
  }

  public void setIssuerNames(Collection paramCollection)
    throws IOException
  {
    this.issuerNames = toGeneralNames(paramCollection);
  }
}
