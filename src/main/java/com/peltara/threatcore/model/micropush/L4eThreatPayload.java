/*
 * Data holder that Jackson fills from a JSON object with a "name" key and a "parameters" object.
 * The parameters object in turn carries a threat id, a list of assessment ids and an L4eThreat.
 * Unknown keys at either level are skipped, and getThreat reaches straight through parameters to
 * the nested threat.
 */
package com.peltara.threatcore.model.micropush;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.threatcore.L4eThreat;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class L4eThreatPayload {

    public static final String NAME = "name";
    public static final String PARAMETERS = "parameters";

    @JsonProperty(NAME)
    private String mName;
    @JsonProperty(PARAMETERS)
    private Parameters mParameters;

    public String getName() {
        return mName;
    }

    public Parameters getParameters() {
        return mParameters;
    }

    /**
     * Shortcut to parameters.threat; it reads mParameters without a null check.
     */
    public L4eThreat getThreat() {
        return mParameters.getL4EThreat();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append(NAME, mName)
                .append(PARAMETERS, mParameters)
                .build();
    }

    /**
     * Separate ignoreUnknown annotation, because the outer one does not cover this nested object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Parameters{
        public final static String THREAT_ID = "threat_id";
        public final static String ASSESSMENTS = "assessments";
        public final static String THREAT = "threat";

        /**
         * Boxed Long, so a missing threat_id stays null rather than becoming zero.
         */
        @JsonProperty(THREAT_ID)
        private Long mThreatId;
        @JsonProperty(ASSESSMENTS)
        private List<Long> mAssessments;
        @JsonProperty(THREAT)
        private L4eThreat mL4eThreat;

        public List<Long> getAssessments() {
            return mAssessments;
        }

        public L4eThreat getL4EThreat() {
            return mL4eThreat;
        }

        public Long getThreatId() {
            return mThreatId;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this)
                    .append(THREAT_ID, mThreatId)
                    .append(ASSESSMENTS, mAssessments)
                    .append(THREAT, mL4eThreat)
                    .build();
        }
    }
}
