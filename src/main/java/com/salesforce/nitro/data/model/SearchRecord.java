/*
 * Declares the persistence metadata and proxy-backed accessors for a search record that links to a
 * natural-language answer, a recommended-result answer and an entity bucket, and holds a type
 * string and a string-to-string field map. The static block builds one attribute per property,
 * each with a Property that reads and writes the raw field and a second Property that holds that
 * field's PropertyState. It then registers them all with a TypeBuilder to produce $TYPE. Each
 * instance creates its EntityProxy from $TYPE, and the accessors, equals, hashCode and toString go
 * through that proxy rather than the fields, so the static block must finish before any instance
 * is built.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.Cardinality;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.HashMap;

/**
 * Persistable representation of {@link BaseSearchRecord}.
 */
public class SearchRecord extends BaseSearchRecord
        implements Persistable {

    /**
     * The attribute reference for {@link #getRrAnswer} used for querying.
     */
    public static final Attribute<SearchRecord, IRecommendedResultAnswer> RR_ANSWER;

    /**
     * The foreign key column of {@link #getAnswer} used for querying.
     */
    public static final QueryExpression<Integer> ANSWER_ID;

    /**
     * The attribute reference for {@link #getAnswer} used for querying.
     */
    public static final c_2 ANSWER;

    /**
     * The attribute reference for {@link #getBucket} used for querying.
     */
    public static final c_2 BUCKET;

    /**
     * The attribute reference for {@link #getType} used for querying.
     */
    public static final q_2 TYPE;

    /**
     * The attribute reference for {@link #getFields} used for querying.
     */
    public static final c_2 FIELDS;

    /**
     * The {@link Type} reference for {@link SearchRecord} used for querying.
     */
    public static final Type<SearchRecord> $TYPE;

    static {
        // The rrAnswer attribute is typed by the IRecommendedResultAnswer interface, not a
        // concrete class, and is named "rrAnswer" to match the field below.
        a_2 rrAnswerBuilder = new a_2(IRecommendedResultAnswer.class, "rrAnswer");
        // This Property reads and writes the private field itself rather than calling getRrAnswer,
        // which delegates to the proxy; the anonymous class may do so because it is nested inside
        // SearchRecord.
        rrAnswerBuilder.y = new Property<SearchRecord, IRecommendedResultAnswer>() {
            @Override
            public IRecommendedResultAnswer get(SearchRecord instance) {
                return instance.rrAnswer;
            }

            @Override
            public void set(SearchRecord instance, IRecommendedResultAnswer value) {
                instance.rrAnswer = value;
            }
        };
        // The getter's name is repeated here as plain text, so renaming getRrAnswer leaves this
        // string stale unless it is changed too.
        rrAnswerBuilder.z = "getRrAnswer";
        // The second Property gives each persisted field its own PropertyState slot, here
        // $rrAnswer_state, kept next to the value field.
        rrAnswerBuilder.A = new Property<SearchRecord, PropertyState>() {
            @Override
            public PropertyState get(SearchRecord instance) {
                return instance.$rrAnswer_state;
            }

            @Override
            public void set(SearchRecord instance, PropertyState value) {
                instance.$rrAnswer_state = value;
            }
        };
        rrAnswerBuilder.m = false;
        rrAnswerBuilder.p = true;
        rrAnswerBuilder.o = true;
        rrAnswerBuilder.q = true;
        // Two one-element arrays both hold CascadeAction.SAVE; rrAnswerCascade is passed to this
        // builder, and answerIdCascade is kept for the ANSWER_ID builder further down.
        io.requery.CascadeAction[] answerIdCascade = new io.requery.CascadeAction[1];
        io.requery.CascadeAction[] rrAnswerCascade = new io.requery.CascadeAction[1];
        io.requery.CascadeAction save = io.requery.CascadeAction.SAVE;
        rrAnswerCascade[0] = save;
        answerIdCascade[0] = save;
        rrAnswerBuilder.k(rrAnswerCascade);
        // rrAnswer is declared ONE_TO_ONE, while answer and bucket below are MANY_TO_ONE.
        rrAnswerBuilder.b = Cardinality.ONE_TO_ONE;
        // The Supplier reads RecommendedResultAnswer.RECORD only when it is called, so this static
        // block does not need that class's static fields to be initialized first.
        rrAnswerBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return RecommendedResultAnswer.RECORD;
            }
        };
        // RR_ANSWER keeps the built a_2 as it is, whereas ANSWER, BUCKET and FIELDS are wrapped in
        // c_2 afterwards.
        RR_ANSWER = new a_2(rrAnswerBuilder);

        // int.class is the primitive class, yet its static type is Class<Integer>, so it can be
        // passed where an Integer-typed class is expected.
        Class<Integer> intType = int.class;
        // ANSWER_ID reuses the name "answer" with an int type and has no value or state Property;
        // it is registered with addExpression, not addAttribute, at the end of the block.
        a_2 answerIdBuilder = new a_2(intType, "answer");
        answerIdBuilder.m = false;
        answerIdBuilder.p = false;
        answerIdBuilder.o = true;
        answerIdBuilder.q = false;
        answerIdBuilder.k = true;
        answerIdBuilder.C = NaturalLanguageAnswer.class;
        // Like the Supplier above, this one defers the read of NaturalLanguageAnswer.RID until it
        // is called.
        answerIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NaturalLanguageAnswer.RID;
            }
        };
        // The same ReferentialAction.CASCADE value is assigned to two builder slots here, and
        // again for answer and bucket.
        io.requery.ReferentialAction cascade = io.requery.ReferentialAction.CASCADE;
        answerIdBuilder.g = cascade;
        answerIdBuilder.D = cascade;
        // answerIdCascade is the array filled with SAVE earlier.
        answerIdBuilder.k(answerIdCascade);
        answerIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NaturalLanguageAnswer.SEARCH_RECORDS;
            }
        };
        ANSWER_ID = new a_2(answerIdBuilder);

        Object delegateDefault = c_2.d;
        // The answer builder gets its own one-element SAVE array rather than sharing one of the
        // arrays above.
        io.requery.CascadeAction[] answerCascade = {save};
        // The answer builder repeats the ANSWER_ID settings (the "answer" name,
        // NaturalLanguageAnswer target, CASCADE and SAVE), but it is typed by the
        // INaturalLanguageAnswer interface and has value and state Property pairs.
        a_2 answerBuilder = new a_2(INaturalLanguageAnswer.class, "answer");
        answerBuilder.y = new Property<SearchRecord, INaturalLanguageAnswer>() {
            @Override
            public INaturalLanguageAnswer get(SearchRecord instance) {
                return instance.answer;
            }

            @Override
            public void set(SearchRecord instance, INaturalLanguageAnswer value) {
                instance.answer = value;
            }
        };
        answerBuilder.z = "getAnswer";
        answerBuilder.A = new Property<SearchRecord, PropertyState>() {
            @Override
            public PropertyState get(SearchRecord instance) {
                return instance.$answer_state;
            }

            @Override
            public void set(SearchRecord instance, PropertyState value) {
                instance.$answer_state = value;
            }
        };
        answerBuilder.m = false;
        answerBuilder.p = false;
        answerBuilder.o = true;
        answerBuilder.q = false;
        answerBuilder.k = true;
        answerBuilder.C = NaturalLanguageAnswer.class;
        answerBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NaturalLanguageAnswer.RID;
            }
        };
        answerBuilder.g = cascade;
        answerBuilder.D = cascade;
        answerBuilder.k(answerCascade);
        // The chained assignment sets MANY_TO_ONE on the answer builder and also keeps it in
        // manyToOne for reuse by bucket.
        Cardinality manyToOne = answerBuilder.b = Cardinality.MANY_TO_ONE;
        answerBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NaturalLanguageAnswer.SEARCH_RECORDS;
            }
        };
        a_2 answerAttribute = new a_2(answerBuilder);
        // ANSWER wraps the built a_2 in c_2, the same way BUCKET and FIELDS are made.
        ANSWER = new c_2(answerAttribute);

        io.requery.CascadeAction[] bucketCascade = {save};
        // bucket follows the answer pattern: typed by an interface, targeting EntityBucket, with
        // CASCADE, SAVE and the shared MANY_TO_ONE, and a Supplier for EntityBucket.RECORDS.
        a_2 bucketBuilder = new a_2(IEntityBucket.class, "bucket");
        bucketBuilder.y = new Property<SearchRecord, IEntityBucket>() {
            @Override
            public IEntityBucket get(SearchRecord instance) {
                return instance.bucket;
            }

            @Override
            public void set(SearchRecord instance, IEntityBucket value) {
                instance.bucket = value;
            }
        };
        bucketBuilder.z = "getBucket";
        bucketBuilder.A = new Property<SearchRecord, PropertyState>() {
            @Override
            public PropertyState get(SearchRecord instance) {
                return instance.$bucket_state;
            }

            @Override
            public void set(SearchRecord instance, PropertyState value) {
                instance.$bucket_state = value;
            }
        };
        bucketBuilder.m = false;
        bucketBuilder.p = false;
        bucketBuilder.o = true;
        bucketBuilder.q = false;
        bucketBuilder.k = true;
        bucketBuilder.C = EntityBucket.class;
        bucketBuilder.g = cascade;
        bucketBuilder.D = cascade;
        bucketBuilder.k(bucketCascade);
        bucketBuilder.b = manyToOne;
        bucketBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return EntityBucket.RECORDS;
            }
        };
        a_2 bucketAttribute = new a_2(bucketBuilder);
        BUCKET = new c_2(bucketAttribute);

        // type is a plain String attribute with no relation settings; it is built as l_2 and
        // wrapped in q_2, the same pair SearchResultSection uses for its String attributes.
        a_2 typeAttributeBuilder = new a_2(String.class, "type");
        typeAttributeBuilder.y = new Property<SearchRecord, String>() {
            @Override
            public String get(SearchRecord instance) {
                return instance.type;
            }

            @Override
            public void set(SearchRecord instance, String value) {
                instance.type = value;
            }
        };
        typeAttributeBuilder.z = "getType";
        typeAttributeBuilder.A = new Property<SearchRecord, PropertyState>() {
            @Override
            public PropertyState get(SearchRecord instance) {
                return instance.$type_state;
            }

            @Override
            public void set(SearchRecord instance, PropertyState value) {
                instance.$type_state = value;
            }
        };
        typeAttributeBuilder.m = false;
        typeAttributeBuilder.p = false;
        typeAttributeBuilder.o = true;
        typeAttributeBuilder.q = false;
        l_2 typeAttribute = new l_2(typeAttributeBuilder);
        TYPE = new q_2(typeAttribute);

        // A class literal cannot carry type arguments, so the attribute is declared with the raw
        // HashMap.class, while the Property keeps the HashMap<String, String> type.
        a_2 fieldsBuilder = new a_2(HashMap.class, "fields");
        fieldsBuilder.y = new Property<SearchRecord, HashMap<String, String>>() {
            @Override
            public HashMap<String, String> get(SearchRecord instance) {
                return instance.fields;
            }

            @Override
            public void set(SearchRecord instance, HashMap<String, String> value) {
                instance.fields = value;
            }
        };
        fieldsBuilder.z = "getFields";
        fieldsBuilder.A = new Property<SearchRecord, PropertyState>() {
            @Override
            public PropertyState get(SearchRecord instance) {
                return instance.$fields_state;
            }

            @Override
            public void set(SearchRecord instance, PropertyState value) {
                instance.$fields_state = value;
            }
        };
        fieldsBuilder.m = false;
        fieldsBuilder.p = false;
        fieldsBuilder.o = true;
        fieldsBuilder.q = false;
        a_2 fieldsAttribute = new a_2(fieldsBuilder);
        FIELDS = new c_2(fieldsAttribute);

        // The entity is named after its own class and tied to BaseSearchRecord as its base type;
        // it is declared mutable and not stateless, which fits the per-field PropertyState slots
        // above.
        TypeBuilder entityTypeBuilder = new TypeBuilder(SearchRecord.class, "SearchRecord");
        entityTypeBuilder.setBaseType(BaseSearchRecord.class);
        entityTypeBuilder.setImmutable(false);
        entityTypeBuilder.setStateless(false);
        // The factory builds empty instances, and each new SearchRecord gets its own EntityProxy
        // from the field initializer below.
        entityTypeBuilder.setFactory(new Supplier<SearchRecord>() {
            @Override
            public SearchRecord get() {
                return new SearchRecord();
            }
        });
        // Returning the instance's own $proxy lets code that holds only $TYPE reach the proxy of
        // any SearchRecord.
        entityTypeBuilder.setProxyProvider(new Function<SearchRecord, EntityProxy>() {
            @Override
            public EntityProxy apply(SearchRecord entity) {
                return entity.$proxy;
            }
        });
        // The five attributes are added in the order FIELDS, ANSWER, RR_ANSWER, BUCKET, TYPE;
        // ANSWER_ID goes in separately as an expression.
        entityTypeBuilder.addAttribute(FIELDS);
        entityTypeBuilder.addAttribute(ANSWER);
        entityTypeBuilder.addAttribute(RR_ANSWER);
        entityTypeBuilder.addAttribute(BUCKET);
        entityTypeBuilder.addAttribute(TYPE);
        entityTypeBuilder.addExpression(ANSWER_ID);
        // $TYPE is assigned last, after every attribute and expression has been added, and the
        // instance initializer below reads it.
        $TYPE = entityTypeBuilder.build();
    }

    /**
     * Being transient keeps the proxy out of Java serialization; each instance binds its own proxy
     * to itself and to the shared $TYPE.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);
    private INaturalLanguageAnswer answer;
    private IRecommendedResultAnswer rrAnswer;
    private IEntityBucket bucket;
    /**
     * The $..._state fields are private and are touched only by the matching state Property in the
     * static block.
     */
    private PropertyState $answer_state;
    private PropertyState $rrAnswer_state;
    private PropertyState $bucket_state;
    private String type;
    private PropertyState $type_state;
    private HashMap<String, String> fields;
    private PropertyState $fields_state;

    /**
     * Getters read through $proxy with true as the second argument instead of returning the field,
     * then cast the Object result to the property's type.
     */
    @Override public INaturalLanguageAnswer getAnswer() {
        return (INaturalLanguageAnswer) $proxy.get(ANSWER, true);
    }

    public void setAnswer(INaturalLanguageAnswer value) {
        // The value goes through the proxy, which holds the ANSWER attribute and its Property
        // pair, instead of being assigned to the field directly.
        $proxy.set(ANSWER, value);
    }

    @Override public IRecommendedResultAnswer getRrAnswer() {
        return (IRecommendedResultAnswer) $proxy.get(RR_ANSWER, true);
    }

    @Override public IEntityBucket getBucket() {
        return (IEntityBucket) $proxy.get(BUCKET, true);
    }

    public void setBucket(IEntityBucket value) {
        $proxy.set(BUCKET, value);
    }

    @Override public String getType() {
        return (String) $proxy.get(TYPE, true);
    }

    @Override public void setType(String value) {
        $proxy.set(TYPE, value);
    }

    @Override public HashMap<String, String> getFields() {
        // The raw HashMap cast matches the raw class used for FIELDS and is accepted as an
        // unchecked conversion to HashMap<String, String>.
        return (HashMap) $proxy.get(FIELDS, true);
    }

    @Override public void setFields(HashMap<String, String> value) {
        $proxy.set(FIELDS, value);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is left to the two proxies; null or any object that is not a SearchRecord gives
        // false through instanceof.
        return obj instanceof SearchRecord && ((SearchRecord) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Hashing the same proxy that equals compares keeps hashCode consistent with equals.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

}
