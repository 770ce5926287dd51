package crypto.certselect;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import u11e.OooO00o;
import u11e.OooO0O0;
import u11e.OooOO0;

import u933.o0Oo0oo;

public class CertMatcherBuilder
{
  private OooO00o subject;
  private OooO0O0 publicKey;
  private BigInteger serialNumber;
  private Date validDate;
  private OooOO0 certificate;
  private Collection issuerNames = new HashSet();
  private Collection subjectNames = new HashSet();

  private Set toGeneralNames(Collection paramCollection)
    throws IOException
  {
    if ((paramCollection == null) || (paramCollection.isEmpty())) {
      return new HashSet();
    }
    HashSet localHashSet = new HashSet();
    Iterator localIterator = paramCollection.iterator();
    while (localIterator.hasNext()) {
      localHashSet.add(o0Oo0oo.ˎ(localIterator.next()));
    }
    return localHashSet;
  }

  public void addSubjectName(o0Oo0oo paramGeneralName)
  {
    this.subjectNames.add(paramGeneralName);
  }

  public void addIssuerName(o0Oo0oo paramGeneralName)
  {
    this.issuerNames.add(paramGeneralName);
  }

  public CertMatcher build()
  {
    return new CertMatcher(this.subject, this.publicKey, this.serialNumber, this.validDate, this.certificate, Collections.unmodifiableCollection(new HashSet(this.subjectNames)), Collections.unmodifiableCollection(new HashSet(this.issuerNames)));
  }

  public void setCertificate(OooOO0 paramCertificate)
  {
    this.certificate = paramCertificate;
  }

  public void setValidDate(Date paramDate)
  {
    if (paramDate != null)
    {
      this.validDate = new Date(paramDate.getTime());
    }
    else
    {
      this.validDate = null;
      return;
    }
  }

  public void setSubject(OooO00o paramCertSubject)
  {
    this.subject = paramCertSubject;
  }

  public void setPublicKey(OooO0O0 paramCertPublicKey)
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
    this.subjectNames = toGeneralNames(paramCollection);
  }

  public void setIssuerNames(Collection paramCollection)
    throws IOException
  {
    this.issuerNames = toGeneralNames(paramCollection);
  }
}
