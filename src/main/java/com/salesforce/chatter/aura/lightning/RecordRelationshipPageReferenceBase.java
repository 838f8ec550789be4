package com.salesforce.chatter.aura.lightning;

/**
 * Base abstract value type used to represent a record relationship page reference: the related
 * records of one record, along one relationship.
 * The {@link AutoRecordRelationshipPageReferenceBuilder} holds the values it is built from.
 */
public abstract class RecordRelationshipPageReferenceBase {
      /**
      * The unique identifier of the parent record.
      *
      * @return The recordid to nav to.
      */
      public abstract String getRecordId();

      /**
      * The action name, such as view.
      *
      * @return The actionname to nav to.
      */
      public abstract String getActionName();

      /**
      * The standard object name e.g. Account, Contact etc.
      *
      * @return The objectapiname to nav to.
      */
      public abstract String getObjectApiName();

      /**
      * The field that relates the child records to the parent record.
      *
      * @return The relationshipapiname to nav to.
      */
      public abstract String getRelationshipApiName();

     /**
     * Abstract builder used to build a record relationship page reference.
     */
     public abstract static class RecordRelationshipPageReferenceBuilder {
     }
}
