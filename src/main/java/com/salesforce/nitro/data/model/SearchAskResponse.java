/*
 * Defines a persistable search response holding a query id, a map of per-entity metadata and three
 * references to answer entities, all accessed through an EntityProxy. The static block describes
 * each answer twice under one name: once as an int expression that points at the target class's
 * RID, and once as a relation attribute bound to the reference field. The metadata map is a
 * one-to-many relation with save and delete cascades, while each answer is one-to-one with a save
 * cascade only. Every attribute and expression is registered before the Type is built, and
 * equality, hashing and text defer to the proxy.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.Cardinality;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.c_2;
import io.requery.meta.l_2;
import io.requery.meta.m_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Map;

import io.requery.CascadeAction;
import io.requery.ReferentialAction;

/**
 * Registered in its Type under the name ISearchAskResponse with that interface as base type, so
 * callers work with the interface while this class holds the fields and the proxy.
 */
public class SearchAskResponse implements ISearchAskResponse, Persistable {

    private String queryId;

    /**
     * Written and read through the metadataMap Property built in the static block; the getter
     * receives whatever the proxy returns.
     */
    private Map<String, ISearchEntityMetadata> metadataMap;

    /**
     * Each answer field holds the referenced entity object itself; the int expression under the
     * same name has no Property over any field and points at the target class's RID instead.
     */
    private INaturalLanguageAnswer naturalLanguageAnswer;

    private IKeywordBasedAnswer keywordBasedAnswer;

    private IRecommendedResultAnswer recommendedResultAnswer;

    /**
     * The field getter for "queryId".
     */
    @Override
    public String getQueryId() {
        return (String) $proxy.get(QUERY_ID, true);
    }

    /**
     * The field setter for "queryId".
     */
    @Override
    public void setQueryId(String value) {
        $proxy.set(QUERY_ID, value);
    }

    /**
     * The field getter for "metadataMap".
     */
    @Override
    public Map<String, ISearchEntityMetadata> getMetadataMap() {
        // The proxy's result is cast unchecked to the parameterized Map, so a map holding other
        // value types fails only when an entry is later used, not at this cast.
        return (Map<String, ISearchEntityMetadata>) $proxy.get(METADATA_MAP, true);
    }

    /**
     * The field setter for "metadataMap".
     */
    @Override
    public void setMetadataMap(Map<String, ? extends ISearchEntityMetadata> value) {
        // The raw Map cast is needed because a Map<String, ? extends ISearchEntityMetadata> is not
        // assignable to Map<String, ISearchEntityMetadata>, which is the attribute's declared
        // value type.
        $proxy.set(METADATA_MAP, (Map) value);
    }

    /**
     * The field getter for "naturalLanguageAnswer".
     */
    @Override
    public INaturalLanguageAnswer getNaturalLanguageAnswer() {
        return (INaturalLanguageAnswer) $proxy.get(NATURAL_LANGUAGE_ANSWER, true);
    }

    /**
     * The field setter for "naturalLanguageAnswer".
     */
    @Override
    public void setNaturalLanguageAnswer(INaturalLanguageAnswer value) {
        $proxy.set(NATURAL_LANGUAGE_ANSWER, value);
    }

    /**
     * The field getter for "keywordBasedAnswer".
     */
    @Override
    public IKeywordBasedAnswer getKeywordBasedAnswer() {
        return (IKeywordBasedAnswer) $proxy.get(KEYWORD_BASED_ANSWER, true);
    }

    /**
     * The field setter for "keywordBasedAnswer".
     */
    @Override
    public void setKeywordBasedAnswer(IKeywordBasedAnswer value) {
        $proxy.set(KEYWORD_BASED_ANSWER, value);
    }

    /**
     * The field getter for "recommendedResultAnswer".
     */
    @Override
    public IRecommendedResultAnswer getRecommendedResultAnswer() {
        return (IRecommendedResultAnswer) $proxy.get(RECOMMENDED_RESULT_ANSWER, true);
    }

    /**
     * The field setter for "recommendedResultAnswer".
     */
    @Override
    public void setRecommendedResultAnswer(IRecommendedResultAnswer value) {
        $proxy.set(RECOMMENDED_RESULT_ANSWER, value);
    }
    /**
     * The class is fully initialized before any constructor runs, so $TYPE is already built when
     * this initializer executes; transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<SearchAskResponse> $proxy = new EntityProxy<>(this, $TYPE);
    /**
     * One PropertyState slot for each field-backed attribute; each is read and written only by the
     * state Property assigned to that attribute's builder in the static block.
     */
    private PropertyState $queryId_state;
    private PropertyState $metadataMap_state;
    private PropertyState $naturalLanguageAnswer_state;
    private PropertyState $keywordBasedAnswer_state;
    private PropertyState $recommendedResultAnswer_state;
    /** The attribute for the field {@link #queryId} */
    public static final q_2<SearchAskResponse, String> QUERY_ID;
    /** The attribute for the field {@link #metadataMap} */
    public static final Attribute<SearchAskResponse, Map<String, ISearchEntityMetadata>> METADATA_MAP;
    /** The attribute for the field {@link #naturalLanguageAnswer} */
    public static final c_2<SearchAskResponse, INaturalLanguageAnswer> NATURAL_LANGUAGE_ANSWER;
    /**
     * <p>Associated with {@link SearchAskResponse#naturalLanguageAnswer}
     */
    public static final QueryExpression<Integer> NATURAL_LANGUAGE_ANSWER_ID;

    /** The attribute for the field {@link #keywordBasedAnswer} */
    public static final c_2<SearchAskResponse, IKeywordBasedAnswer> KEYWORD_BASED_ANSWER;
    /**
     * <p>Associated with {@link SearchAskResponse#keywordBasedAnswer}
     */
    public static final QueryExpression<Integer> KEYWORD_BASED_ANSWER_ID;

    /** The attribute for the field {@link #recommendedResultAnswer} */
    public static final c_2<SearchAskResponse, IRecommendedResultAnswer> RECOMMENDED_RESULT_ANSWER;
    /**
     * <p>Associated with {@link SearchAskResponse#recommendedResultAnswer}
     */
    public static final QueryExpression<Integer> RECOMMENDED_RESULT_ANSWER_ID;

    public static final Type<SearchAskResponse> $TYPE;

    static {
        {
            // Map.class carries no generic arguments at runtime, so the key class String and the
            // value class ISearchEntityMetadata are recorded on the builder as separate values.
            final m_2<SearchAskResponse, Map<String, ISearchEntityMetadata>> $metadataMap = new m_2<>(Map.class, "metadataMap");
            $metadataMap.s = String.class;
            $metadataMap.h = ISearchEntityMetadata.class;
            $metadataMap.y =  new Property<SearchAskResponse, Map<String, ISearchEntityMetadata>>() {
                @Override public Map<String, ISearchEntityMetadata> get(SearchAskResponse searchAskResponse) { return searchAskResponse.metadataMap; }
                @Override public void set(SearchAskResponse searchAskResponse, Map<String, ISearchEntityMetadata> metadataMap) { searchAskResponse.metadataMap = metadataMap; }
            };
            $metadataMap.z = "getMetadataMap";
            $metadataMap.A = new Property<SearchAskResponse, PropertyState>() {
                @Override public PropertyState get(SearchAskResponse searchAskResponse) { return searchAskResponse.$metadataMap_state; }
                @Override public void set(SearchAskResponse searchAskResponse, PropertyState state) { searchAskResponse.$metadataMap_state = state; }
            };

            $metadataMap.m = false;
            $metadataMap.p = true;
            $metadataMap.o = true;
            $metadataMap.q = false;
            // The metadata map gets both SAVE and DELETE cascade actions and ONE_TO_MANY
            // cardinality, unlike the three answer relations, which get only SAVE and ONE_TO_ONE.
            $metadataMap.k(CascadeAction.SAVE, CascadeAction.DELETE);
            $metadataMap.b = Cardinality.ONE_TO_MANY;
            // METADATA_MAP is declared as the general Attribute type and built directly from the
            // map builder, unlike the answer constants, which wrap their builders in c_2.
            METADATA_MAP = new io.requery.meta.a_2<>($metadataMap);
        }

        {
            // This int-typed builder gets no field Property, getter name or state Property, so it
            // maps no field of this class; it is given only the NaturalLanguageAnswer class and a
            // supplier of that class's RID.
            final io.requery.meta.a_2<SearchAskResponse, Integer> $naturalLanguageAnswer = new io.requery.meta.a_2<>(int.class, "naturalLanguageAnswer");
            $naturalLanguageAnswer.m = false;
            $naturalLanguageAnswer.p = false;
            $naturalLanguageAnswer.o = true;
            $naturalLanguageAnswer.q = false;
            $naturalLanguageAnswer.k = true;
            $naturalLanguageAnswer.C = NaturalLanguageAnswer.class;
            // The Supplier delays reading NaturalLanguageAnswer.RID until get() is called, and a
            // class literal does not initialize its class either, so this static block does not
            // itself run NaturalLanguageAnswer's static initializer.
            $naturalLanguageAnswer.B = new Supplier<Attribute>() {
                @Override public Attribute get() { return NaturalLanguageAnswer.RID; }
            };
            // The relation builder below repeats the same target class, RID supplier, CASCADE
            // referential settings and SAVE cascade; change the two builders together so they keep
            // describing the same link.
            $naturalLanguageAnswer.g = ReferentialAction.CASCADE;
            $naturalLanguageAnswer.D = ReferentialAction.CASCADE;
            $naturalLanguageAnswer.k(CascadeAction.SAVE);
            NATURAL_LANGUAGE_ANSWER_ID = new io.requery.meta.a_2<>($naturalLanguageAnswer);
        }
        Object unused = c_2.d;
        {
            // Uses the same name as the int expression above but is typed by the
            // INaturalLanguageAnswer interface, while the target class it is given is the concrete
            // NaturalLanguageAnswer; its Property reads and writes the reference field directly.
            final io.requery.meta.a_2<SearchAskResponse, INaturalLanguageAnswer> $naturalLanguageAnswerRelation = new io.requery.meta.a_2<>(INaturalLanguageAnswer.class, "naturalLanguageAnswer");
            $naturalLanguageAnswerRelation.y = new Property<SearchAskResponse, INaturalLanguageAnswer>() {
                @Override public INaturalLanguageAnswer get(SearchAskResponse searchAskResponse) { return searchAskResponse.naturalLanguageAnswer; }
                @Override public void set(SearchAskResponse searchAskResponse, INaturalLanguageAnswer naturalLanguageAnswer) { searchAskResponse.naturalLanguageAnswer = naturalLanguageAnswer; }
            };
            $naturalLanguageAnswerRelation.z = "getNaturalLanguageAnswer";
            $naturalLanguageAnswerRelation.A = new Property<SearchAskResponse, PropertyState>() {
                @Override public PropertyState get(SearchAskResponse searchAskResponse) { return searchAskResponse.$naturalLanguageAnswer_state; }
                @Override public void set(SearchAskResponse searchAskResponse, PropertyState state) { searchAskResponse.$naturalLanguageAnswer_state = state; }
            };
            $naturalLanguageAnswerRelation.m = false;
            $naturalLanguageAnswerRelation.p = false;
            $naturalLanguageAnswerRelation.o = true;
            $naturalLanguageAnswerRelation.q = false;
            $naturalLanguageAnswerRelation.k = true;
            $naturalLanguageAnswerRelation.C = NaturalLanguageAnswer.class;
            $naturalLanguageAnswerRelation.B = new Supplier<Attribute>() {
                @Override public Attribute get() { return NaturalLanguageAnswer.RID; }
            };
            $naturalLanguageAnswerRelation.g = ReferentialAction.CASCADE;
            $naturalLanguageAnswerRelation.D = ReferentialAction.CASCADE;
            $naturalLanguageAnswerRelation.k(CascadeAction.SAVE);
            // Cardinality is set only on the relation builder, not on the int expression that
            // shares its name.
            $naturalLanguageAnswerRelation.b = Cardinality.ONE_TO_ONE;
            // The relation constant is the builder wrapped first in a_2 and then in c_2, matching
            // the declared c_2 type of NATURAL_LANGUAGE_ANSWER.
            NATURAL_LANGUAGE_ANSWER = new c_2<>(new io.requery.meta.a_2<SearchAskResponse, INaturalLanguageAnswer>($naturalLanguageAnswerRelation));
        }

        {
            // Same pattern as the natural-language expression, with KeywordBasedAnswer and its RID
            // as the target and no field accessors.
            final io.requery.meta.a_2<SearchAskResponse, Integer> $keywordBasedAnswer = new io.requery.meta.a_2<>(int.class, "keywordBasedAnswer");
            $keywordBasedAnswer.m = false;
            $keywordBasedAnswer.p = false;
            $keywordBasedAnswer.o = true;
            $keywordBasedAnswer.q = false;
            $keywordBasedAnswer.k = true;
            $keywordBasedAnswer.C = KeywordBasedAnswer.class;
            $keywordBasedAnswer.B = new Supplier<Attribute>() {
                @Override public Attribute get() { return KeywordBasedAnswer.RID; }
            };
            $keywordBasedAnswer.g = ReferentialAction.CASCADE;
            $keywordBasedAnswer.D = ReferentialAction.CASCADE;
            $keywordBasedAnswer.k(CascadeAction.SAVE);
            KEYWORD_BASED_ANSWER_ID = new io.requery.meta.a_2<>($keywordBasedAnswer);
        }
        {
            // Relation for keywordBasedAnswer, built like the natural-language one: same name as
            // the int expression above, the interface as value type and KeywordBasedAnswer as the
            // target class.
            final io.requery.meta.a_2<SearchAskResponse, IKeywordBasedAnswer> $keywordBasedAnswerRelation = new io.requery.meta.a_2<>(IKeywordBasedAnswer.class, "keywordBasedAnswer");
            $keywordBasedAnswerRelation.y = new Property<SearchAskResponse, IKeywordBasedAnswer>() {
                @Override public IKeywordBasedAnswer get(SearchAskResponse searchAskResponse) { return searchAskResponse.keywordBasedAnswer; }
                @Override public void set(SearchAskResponse searchAskResponse, IKeywordBasedAnswer keywordBasedAnswer) { searchAskResponse.keywordBasedAnswer = keywordBasedAnswer; }
            };
            $keywordBasedAnswerRelation.z = "getKeywordBasedAnswer";
            $keywordBasedAnswerRelation.A = new Property<SearchAskResponse, PropertyState>() {
                @Override public PropertyState get(SearchAskResponse searchAskResponse) { return searchAskResponse.$keywordBasedAnswer_state; }
                @Override public void set(SearchAskResponse searchAskResponse, PropertyState state) { searchAskResponse.$keywordBasedAnswer_state = state; }
            };
            $keywordBasedAnswerRelation.m = false;
            $keywordBasedAnswerRelation.p = false;
            $keywordBasedAnswerRelation.o = true;
            $keywordBasedAnswerRelation.q = false;
            $keywordBasedAnswerRelation.k = true;
            $keywordBasedAnswerRelation.C = KeywordBasedAnswer.class;
            $keywordBasedAnswerRelation.B = new Supplier<Attribute>() {
                @Override public Attribute get() { return KeywordBasedAnswer.RID; }
            };
            $keywordBasedAnswerRelation.g = ReferentialAction.CASCADE;
            $keywordBasedAnswerRelation.D = ReferentialAction.CASCADE;
            $keywordBasedAnswerRelation.k(CascadeAction.SAVE);
            $keywordBasedAnswerRelation.b = Cardinality.ONE_TO_ONE;
            // As with the natural-language relation, the builder is wrapped in a_2 and then c_2 to
            // fit the declared constant type.
            KEYWORD_BASED_ANSWER = new c_2<>(new io.requery.meta.a_2<SearchAskResponse, IKeywordBasedAnswer>($keywordBasedAnswerRelation));
        }

        {
            // Same pattern again, with RecommendedResultAnswer and its RID as the target and no
            // field accessors.
            final io.requery.meta.a_2<SearchAskResponse, Integer> $recommendedResultAnswer = new io.requery.meta.a_2<>(int.class, "recommendedResultAnswer");
            $recommendedResultAnswer.m = false;
            $recommendedResultAnswer.p = false;
            $recommendedResultAnswer.o = true;
            $recommendedResultAnswer.q = false;
            $recommendedResultAnswer.k = true;
            $recommendedResultAnswer.C = RecommendedResultAnswer.class;
            $recommendedResultAnswer.B = new Supplier<Attribute>() {
                @Override public Attribute get() { return RecommendedResultAnswer.RID; }
            };
            $recommendedResultAnswer.g = ReferentialAction.CASCADE;
            $recommendedResultAnswer.D = ReferentialAction.CASCADE;
            $recommendedResultAnswer.k(CascadeAction.SAVE);
            RECOMMENDED_RESULT_ANSWER_ID = new io.requery.meta.a_2<>($recommendedResultAnswer);
        }
        {
            // Relation for recommendedResultAnswer, mirroring the other two, with
            // RecommendedResultAnswer as the target class and a ONE_TO_ONE cardinality.
            final io.requery.meta.a_2<SearchAskResponse, IRecommendedResultAnswer> $recommendedResultAnswerRelation = new io.requery.meta.a_2<>(IRecommendedResultAnswer.class, "recommendedResultAnswer");
            $recommendedResultAnswerRelation.y = new Property<SearchAskResponse, IRecommendedResultAnswer>() {
                @Override public IRecommendedResultAnswer get(SearchAskResponse searchAskResponse) { return searchAskResponse.recommendedResultAnswer; }
                @Override public void set(SearchAskResponse searchAskResponse, IRecommendedResultAnswer recommendedResultAnswer) { searchAskResponse.recommendedResultAnswer = recommendedResultAnswer; }
            };
            $recommendedResultAnswerRelation.z = "getRecommendedResultAnswer";
            $recommendedResultAnswerRelation.A = new Property<SearchAskResponse, PropertyState>() {
                @Override public PropertyState get(SearchAskResponse searchAskResponse) { return searchAskResponse.$recommendedResultAnswer_state; }
                @Override public void set(SearchAskResponse searchAskResponse, PropertyState state) { searchAskResponse.$recommendedResultAnswer_state = state; }
            };
            $recommendedResultAnswerRelation.m = false;
            $recommendedResultAnswerRelation.p = false;
            $recommendedResultAnswerRelation.o = true;
            $recommendedResultAnswerRelation.q = false;
            $recommendedResultAnswerRelation.k = true;
            $recommendedResultAnswerRelation.C = RecommendedResultAnswer.class;
            $recommendedResultAnswerRelation.B = new Supplier<Attribute>() {
                @Override public Attribute get() { return RecommendedResultAnswer.RID; }
            };
            $recommendedResultAnswerRelation.g = ReferentialAction.CASCADE;
            $recommendedResultAnswerRelation.D = ReferentialAction.CASCADE;
            $recommendedResultAnswerRelation.k(CascadeAction.SAVE);
            $recommendedResultAnswerRelation.b = Cardinality.ONE_TO_ONE;
            RECOMMENDED_RESULT_ANSWER = new c_2<>(new io.requery.meta.a_2<SearchAskResponse, IRecommendedResultAnswer>($recommendedResultAnswerRelation));
        }

        {
            // queryId is built last, after the answer blocks; as a plain string attribute it gets
            // the same m, p, o and q values as id and name in ReportListItem.
            final io.requery.meta.a_2<SearchAskResponse, String> $queryId = new io.requery.meta.a_2<>(String.class, "queryId");
            $queryId.y =  new Property<SearchAskResponse, String>() {
                @Override public String get(SearchAskResponse searchAskResponse) { return searchAskResponse.queryId; }
                @Override public void set(SearchAskResponse searchAskResponse, String queryId) { searchAskResponse.queryId = queryId; }
            };
            $queryId.z = "getQueryId";
            $queryId.A = new Property<SearchAskResponse, PropertyState>() {
                @Override public PropertyState get(SearchAskResponse searchAskResponse) { return searchAskResponse.$queryId_state; }
                @Override public void set(SearchAskResponse searchAskResponse, PropertyState state) { searchAskResponse.$queryId_state = state; }
            };

            $queryId.m = false;
            $queryId.p = false;
            $queryId.o = true;
            $queryId.q = false;
            l_2<SearchAskResponse, String> queryId = new l_2<>($queryId);
            // Wrapped first in l_2 and then in q_2, the same chain ReportListItem uses for its
            // string attributes.
            QUERY_ID = new q_2<SearchAskResponse, String>(queryId);
        }

        // As in ReportListItem, the factory uses the no-arg constructor and the proxy provider
        // returns each instance's own $proxy, the one the getters and setters use.
        TypeBuilder<SearchAskResponse> $type = new TypeBuilder<>(SearchAskResponse.class, "ISearchAskResponse");
        $type.setBaseType(ISearchAskResponse.class);
        $type.setImmutable(false);
        $type.setStateless(false);
        $type.setFactory(new Supplier<SearchAskResponse>() {
            @Override public SearchAskResponse get() { return new SearchAskResponse(); }
        });
        $type.setProxyProvider(new Function<SearchAskResponse, EntityProxy<SearchAskResponse>>() {
            @Override public EntityProxy<SearchAskResponse> apply(final SearchAskResponse searchAskResponse) {
                return searchAskResponse.$proxy;
            }
        });
        // Mapped attributes go into f and the raw key expressions into g. Every one of them must
        // be built before $type.build() is called.
        $type.addAttribute(NATURAL_LANGUAGE_ANSWER);
        $type.addAttribute(METADATA_MAP);
        $type.addAttribute(RECOMMENDED_RESULT_ANSWER);
        $type.addAttribute(KEYWORD_BASED_ANSWER);
        $type.addAttribute(QUERY_ID);
        // Each of the three int expressions is added exactly once, and only through addExpression;
        // their same-named relation counterparts were added above through addAttribute.
        $type.addExpression(RECOMMENDED_RESULT_ANSWER_ID);
        $type.addExpression(NATURAL_LANGUAGE_ANSWER_ID);
        $type.addExpression(KEYWORD_BASED_ANSWER_ID);
        // Every static final constant must be assigned before it is passed to addAttribute or
        // addExpression; the compiler's definite-assignment rule rejects any use before
        // assignment.
        $TYPE = $type.build();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the two proxies alone; null or an object of any other class gives
        // false because the instanceof test fails first.
        return obj instanceof SearchAskResponse && ((SearchAskResponse) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        // Delegates to the proxy just as equals does, so two objects that are equal also hash
        // alike.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        // The text comes entirely from the proxy, not from the fields.
        return $proxy.toString();
    }
}
