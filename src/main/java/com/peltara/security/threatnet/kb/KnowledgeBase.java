/*
 * Holds assessments keyed by id, with two map references that let a full reload be staged.
 * beginUpdate starts an empty pending map, and addAssessment fills it while lookups still read the
 * old map. finishUpdate makes the pending map live and drops the previous contents. Outside an
 * update both references point to one map, so adds show at once. No method is synchronized.
 */
package com.peltara.security.threatnet.kb;

import java.util.HashMap;

public class KnowledgeBase {
    private HashMap<Long, Assessment> assessments;
    private HashMap<Long, Assessment> pendingAssessments;
    private static KnowledgeBase instance = new KnowledgeBase();
    
    public KnowledgeBase() {
        assessments = new HashMap<Long, Assessment>();
        pendingAssessments = assessments;
    }
    
    public static KnowledgeBase getInstance() {
        return instance;
    }

    public void addAssessment(Assessment assessment) {
        // An assessment with an id already present replaces the earlier one.
        pendingAssessments.put(assessment.getId(), assessment);
    }

    public void beginUpdate() {
        pendingAssessments = new HashMap<Long, Assessment>();
    }

    public void finishUpdate() {
        assessments = pendingAssessments;
        // After this, addAssessment takes effect at once until beginUpdate is called again.
        pendingAssessments = assessments;
    }

    public Assessment getAssessmentById(long id) {
        if (assessments.containsKey(id)) {
            return assessments.get(id);
        } else {
            return null;
        }
    }

    public int getAssessmentCount() {
        return assessments.size();
    }
}
