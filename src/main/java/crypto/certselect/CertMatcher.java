/*
 * Decides whether an object is an X509AttributeCertificateHolder that meets every criterion set on
 * this matcher; a null field or an empty name collection turns that criterion off. match checks
 * the exact certificate, serial number, holder, issuer and validity date in that order. When any
 * subject or issuer names are set, it then reads the certificate's targetInformation extension and
 * requires a target name in subjectNames and a target group in issuerNames. Instances come from
 * CertMatcherBuilder through the package-private constructor, and no field is reassigned after
 * construction.
 */
package crypto.certselect;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;

import org.bouncycastle.util.Selector;

import org.bouncycastle.asn1.x509.TargetInformation;
import org.bouncycastle.asn1.x509.Target;
import org.bouncycastle.asn1.x509.Targets;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;

public class CertMatcher
  implements Selector
{
  private final org.bouncycastle.cert.AttributeCertificateHolder subject;
  private final org.bouncycastle.cert.AttributeCertificateIssuer publicKey;
  private final BigInteger serialNumber;
  private final Date validDate;
  private final org.bouncycastle.cert.X509AttributeCertificateHolder certificate;
  /**
   * Compared against each target's name; must be non-null, since match calls isEmpty on it without
   * a check.
   */
  private final Collection subjectNames;
  /**
   * Compared against each target's group; it has the same non-null requirement as subjectNames.
   */
  private final Collection issuerNames;

  CertMatcher(org.bouncycastle.cert.AttributeCertificateHolder paramCertSubject, org.bouncycastle.cert.AttributeCertificateIssuer paramCertPublicKey, BigInteger paramBigInteger, Date paramDate, org.bouncycastle.cert.X509AttributeCertificateHolder paramCertificate, Collection paramCollection1, Collection paramCollection2)
  {
    this.subject = paramCertSubject;
    this.publicKey = paramCertPublicKey;
    this.serialNumber = paramBigInteger;
    this.validDate = paramDate;
    this.certificate = paramCertificate;
    this.subjectNames = paramCollection1;
    this.issuerNames = paramCollection2;
  }

  @Override
  public Object clone()
  {
    // Shallow copy: the new matcher shares the same field objects rather than copying them.
    return new CertMatcher(this.subject, this.publicKey, this.serialNumber, this.validDate, this.certificate, this.subjectNames, this.issuerNames);
  }

  public org.bouncycastle.cert.X509AttributeCertificateHolder getCertificate()
  {
    return this.certificate;
  }

  public Date getValidDate()
  {
    // Returns a copy so callers cannot change the stored date through the returned object.
    if (this.validDate != null) {
      return new Date(this.validDate.getTime());
    }
    return null;
  }

  public org.bouncycastle.cert.AttributeCertificateHolder getSubject()
  {
    return this.subject;
  }

  public org.bouncycastle.cert.AttributeCertificateIssuer getPublicKey()
  {
    return this.publicKey;
  }

  public BigInteger getSerialNumber()
  {
    return this.serialNumber;
  }

  public Collection getIssuerNames()
  {
    return this.issuerNames;
  }

  public Collection getSubjectNames()
  {
    return this.subjectNames;
  }

  @Override
  public boolean match(Object paramObject)
  {
    if (!(paramObject instanceof org.bouncycastle.cert.X509AttributeCertificateHolder)) {
      return false;
    }
    org.bouncycastle.cert.X509AttributeCertificateHolder localCertificate = (org.bouncycastle.cert.X509AttributeCertificateHolder)paramObject;
    // Compares with equals on the whole certificate, so setting one narrows the match to that
    // single certificate.
    if ((this.certificate != null) && (!this.certificate.equals(localCertificate))) {
      return false;
    }
    if ((this.serialNumber != null) && (!localCertificate.getSerialNumber().equals(this.serialNumber))) {
      return false;
    }
    if ((this.subject != null) && (!localCertificate.getHolder().equals(this.subject))) {
      return false;
    }
    if ((this.publicKey != null) && (!localCertificate.getIssuer().equals(this.publicKey))) {
      return false;
    }
    // isValidOn decides whether validDate falls inside the certificate's validity period.
    if ((this.validDate != null) && (!localCertificate.isValidOn(this.validDate))) {
      return false;
    }
    // Target checks run only when at least one name collection is non-empty; otherwise every
    // certificate that passed the checks above matches.
    if ((!this.subjectNames.isEmpty()) || (!this.issuerNames.isEmpty()))
    {
      Extension localExtension = localCertificate.getExtension(Extension.targetInformation);
      // A certificate without the extension is accepted even though names were requested.
      if (localExtension == null) {
        return true;
      }
      TargetInformation localCertificatePolicies = null;
      try
      {
        localCertificatePolicies = TargetInformation.getInstance(localExtension.getParsedValue());
      }
      catch (IllegalArgumentException localIllegalArgumentException)
      {
        // An extension that cannot be parsed as TargetInformation makes the certificate fail.
        return false;
      }
      Targets[] arrayOfPolicyInformation = localCertificatePolicies.getTargetsObjects();
      Object localObject;
      if (!this.subjectNames.isEmpty())
      {
        int i = 0;
        for (int j = 0; j < arrayOfPolicyInformation.length; j++)
        {
          Target[] arrayOfPolicyQualifierInfo = arrayOfPolicyInformation[j].getTargets();
          for (int k = 0; k < arrayOfPolicyQualifierInfo.length; k++)
          {
            localObject = arrayOfPolicyQualifierInfo[k].getTargetName();
            if (this.subjectNames.contains(GeneralName.getInstance(localObject)))
            {
              i = 1;
              // break leaves only the inner loop; the outer loop keeps running, but i stays 1, so
              // the outcome is the same.
              break;
            }
          }
        }
        // No target name matched any requested subject name, for example targets naming only B
        // when subjectNames holds only A.
        if (i == 0) {
          return false;
        }
      }
      if (!this.issuerNames.isEmpty())
      {
        int i = 0;
        for (int j = 0; j < arrayOfPolicyInformation.length; j++)
        {
          Target[] arrayOfPolicyQualifierInfo = arrayOfPolicyInformation[j].getTargets();
          for (int k = 0; k < arrayOfPolicyQualifierInfo.length; k++)
          {
            // Issuer names are compared with target groups, not with target names.
            localObject = arrayOfPolicyQualifierInfo[k].getTargetGroup();
            if (this.issuerNames.contains(GeneralName.getInstance(localObject)))
            {
              i = 1;
              break;
            }
          }
        }
        // Reached only when issuerNames is non-empty, by which point any subject-name requirement
        // has already passed.
        return i != 0;
      }
    }
    // Covers both the case with no names and the case where only subjectNames was set and matched.
    return true;
  }
}
