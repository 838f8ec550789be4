/*
 * Room entity for one detected network threat, with each field mapped to a named column. The
 * monitor type, network type and client response are stored through type converters. The
 * constructor fills every column except the id, which Room generates on insert because it is an
 * autoGenerate primary key. equals and hashCode use the eleven constructor-set fields but not the
 * id, so a row loaded from the database equals a freshly built object with the same values.
 */
package com.peltara.netsecmonitorscore;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.peltara.bluffdale.enums.Response;
import com.peltara.netsecmonitorscore.internal.NetSecMonitorType;
import com.peltara.netsecmonitorscore.internal.NetworkType;
import com.peltara.netsecmonitorscore.internal.db.ResponseConverter;
import com.peltara.netsecmonitorscore.internal.db.NetSecMonitorTypeConverter;
import com.peltara.netsecmonitorscore.internal.db.NetworkTypeConverter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Entity
public class AdvancedNetworkThreat
{
  /**
   * Boxed Long so the column can hold null; policy_version uses a Long for the same reason.
   */
  @ColumnInfo(name="assessment_id")
  public Long mAssessmentId;
  @NonNull
  @ColumnInfo(name="classification")
  public String mClassification;
  @ColumnInfo(name="client_response")
  @TypeConverters({ResponseConverter.class})
  public Response mClientResponse;
  /**
   * Primitive long, so this column always stores a number and never null.
   */
  @ColumnInfo(name="closed_at")
  public long mClosedAt;
  @NonNull
  @ColumnInfo(name="detected_at")
  public long mDetectedAt;
  /**
   * The constructor leaves this at 0. With autoGenerate, Room treats 0 as unset and assigns a new
   * id on insert.
   */
  @ColumnInfo(name="id")
  @PrimaryKey(autoGenerate=true)
  public long mId;
  @NonNull
  @ColumnInfo(name="monitor_type")
  @TypeConverters({NetSecMonitorTypeConverter.class})
  public NetSecMonitorType mNetSecMonitorType;
  @ColumnInfo(name="network_id")
  public int mNetworkId;
  @NonNull
  @ColumnInfo(name="network_type")
  @TypeConverters({NetworkTypeConverter.class})
  public NetworkType mNetworkType;
  @ColumnInfo(name="policy_version")
  public Long mPolicyVersion;
  @ColumnInfo(name="network_name")
  public String mNetworkName;
  @NonNull
  @ColumnInfo(name="threat_guid")
  public String mThreatGuid;
  
  public AdvancedNetworkThreat(@NonNull NetSecMonitorType netSecMonitorType, @NonNull NetworkType networkType, @NonNull String classification, int networkId, @NonNull String threatGuid, long detectedAt, long closedAt, Long assessmentId, Response clientResponse, Long policyVersion, String networkName)
  {
    this.mNetSecMonitorType = netSecMonitorType;
    this.mNetworkType = networkType;
    this.mClassification = classification;
    this.mNetworkId = networkId;
    this.mThreatGuid = threatGuid;
    this.mDetectedAt = detectedAt;
    this.mClosedAt = closedAt;
    this.mAssessmentId = assessmentId;
    this.mClientResponse = clientResponse;
    this.mPolicyVersion = policyVersion;
    this.mNetworkName = networkName;
  }
  
  /**
   * Comparing with getClass instead of instanceof means a subclass instance never equals an
   * AdvancedNetworkThreat.
   */
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if ((object != null) && (getClass() == object.getClass()))
    {
      AdvancedNetworkThreat threat = (AdvancedNetworkThreat)object;
      // mId is not compared, so two rows that differ only in id are equal; keep this field list in
      // step with hashCode.
      return new EqualsBuilder().append(this.mNetworkId, threat.mNetworkId).append(this.mDetectedAt, threat.mDetectedAt).append(this.mClosedAt, threat.mClosedAt).append(this.mThreatGuid, threat.mThreatGuid).append(this.mNetSecMonitorType, threat.mNetSecMonitorType).append(this.mNetworkType, threat.mNetworkType).append(this.mClassification, threat.mClassification).append(this.mAssessmentId, threat.mAssessmentId).append(this.mClientResponse, threat.mClientResponse).append(this.mPolicyVersion, threat.mPolicyVersion).append(this.mNetworkName, threat.mNetworkName).isEquals();
    }
    return false;
  }
  
  public Long getAssessmentId()
  {
    return this.mAssessmentId;
  }
  
  @NonNull
  public String getClassification()
  {
    return this.mClassification;
  }
  
  public Response getClientResponse()
  {
    return this.mClientResponse;
  }
  
  public long getClosedAt()
  {
    return this.mClosedAt;
  }
  
  public long getDetectedAt()
  {
    return this.mDetectedAt;
  }
  
  /**
   * Returns 0 for an object built with the constructor and not loaded from the database.
   */
  public long getId()
  {
    return this.mId;
  }
  
  @NonNull
  public NetSecMonitorType getNetSecMonitorType()
  {
    return this.mNetSecMonitorType;
  }
  
  public int getNetworkId()
  {
    return this.mNetworkId;
  }
  
  public String getNetworkName()
  {
    return this.mNetworkName;
  }
  
  @NonNull
  public NetworkType getNetworkType()
  {
    return this.mNetworkType;
  }
  
  public Long getPolicyVersion()
  {
    return this.mPolicyVersion;
  }
  
  @NonNull
  public String getThreatGuid()
  {
    return this.mThreatGuid;
  }
  
  public int hashCode()
  {
    // 17 and 37 are the builder's seed and multiplier. Hashing the same eleven fields as equals,
    // without mId, keeps equal objects hashing alike.
    return new HashCodeBuilder(17, 37).append(this.mThreatGuid).append(this.mNetworkType).append(this.mNetSecMonitorType).append(this.mClassification).append(this.mNetworkId).append(this.mDetectedAt).append(this.mClosedAt).append(this.mAssessmentId).append(this.mClientResponse).append(this.mPolicyVersion).append(this.mNetworkName).toHashCode();
  }
}
