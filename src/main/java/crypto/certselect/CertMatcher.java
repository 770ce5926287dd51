package crypto.certselect;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;

import u4bf.OooOO0;

import u933.o000O0;
import u933.o000O00O;
import u933.o000O0Oo;
import u933.o00O000o;
import u933.o0Oo0oo;

public class CertMatcher
  implements OooOO0
{
  private final u11e.OooO00o subject;
  private final u11e.OooO0O0 publicKey;
  private final BigInteger serialNumber;
  private final Date validDate;
  private final u11e.OooOO0 certificate;
  private final Collection subjectNames;
  private final Collection issuerNames;

  CertMatcher(u11e.OooO00o paramCertSubject, u11e.OooO0O0 paramCertPublicKey, BigInteger paramBigInteger, Date paramDate, u11e.OooOO0 paramCertificate, Collection paramCollection1, Collection paramCollection2)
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
    return new CertMatcher(this.subject, this.publicKey, this.serialNumber, this.validDate, this.certificate, this.subjectNames, this.issuerNames);
  }

  public u11e.OooOO0 getCertificate()
  {
    return this.certificate;
  }

  public Date getValidDate()
  {
    if (this.validDate != null) {
      return new Date(this.validDate.getTime());
    }
    return null;
  }

  public u11e.OooO00o getSubject()
  {
    return this.subject;
  }

  public u11e.OooO0O0 getPublicKey()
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
  public boolean ᵢʼ(Object paramObject)
  {
    if (!(paramObject instanceof u11e.OooOO0)) {
      return false;
    }
    u11e.OooOO0 localCertificate = (u11e.OooOO0)paramObject;
    if ((this.certificate != null) && (!this.certificate.equals(localCertificate))) {
      return false;
    }
    if ((this.serialNumber != null) && (!localCertificate.ˑ().equals(this.serialNumber))) {
      return false;
    }
    if ((this.subject != null) && (!localCertificate.ˈ().equals(this.subject))) {
      return false;
    }
    if ((this.publicKey != null) && (!localCertificate.ˉ().equals(this.publicKey))) {
      return false;
    }
    if ((this.validDate != null) && (!localCertificate.ᵎ(this.validDate))) {
      return false;
    }
    if ((!this.subjectNames.isEmpty()) || (!this.issuerNames.isEmpty()))
    {
      o00O000o localExtension = localCertificate.ʿ(o00O000o.ʾʾ);
      if (localExtension == null) {
        return true;
      }
      o000O0 localCertificatePolicies = null;
      try
      {
        localCertificatePolicies = o000O0.ˋ(localExtension.ʼ());
      }
      catch (IllegalArgumentException localIllegalArgumentException)
      {
        return false;
      }
      o000O0Oo[] arrayOfPolicyInformation = localCertificatePolicies.ˎ();
      Object localObject;
      if (!this.subjectNames.isEmpty())
      {
        int i = 0;
        for (int j = 0; j < arrayOfPolicyInformation.length; j++)
        {
          o000O00O[] arrayOfPolicyQualifierInfo = arrayOfPolicyInformation[j].ˎ();
          for (int k = 0; k < arrayOfPolicyQualifierInfo.length; k++)
          {
            localObject = arrayOfPolicyQualifierInfo[k].ˏ();
            if (this.subjectNames.contains(o0Oo0oo.ˎ(localObject)))
            {
              i = 1;
              break;
            }
          }
        }
        if (i == 0) {
          return false;
        }
      }
      if (!this.issuerNames.isEmpty())
      {
        int i = 0;
        for (int j = 0; j < arrayOfPolicyInformation.length; j++)
        {
          o000O00O[] arrayOfPolicyQualifierInfo = arrayOfPolicyInformation[j].ˎ();
          for (int k = 0; k < arrayOfPolicyQualifierInfo.length; k++)
          {
            localObject = arrayOfPolicyQualifierInfo[k].ˎ();
            if (this.issuerNames.contains(o0Oo0oo.ˎ(localObject)))
            {
              i = 1;
              break;
            }
          }
        }
        return i != 0;
      }
    }
    return true;
  }
}
