// Stand-in for the vendor security SDK's micropush BreachDao, which no registry serves. The code
// only reads the stored certificate record's thumbprint (record.thumbprint) from it.
package com.peltara.micropush;

import jose.ThumbprintValue;

public class BreachDao {

    public final Record record;

    public BreachDao(Record record) {
        this.record = record;
    }

    public static class Record {

        public final ThumbprintValue thumbprint;

        public Record(ThumbprintValue thumbprint) {
            this.thumbprint = thumbprint;
        }
    }
}
