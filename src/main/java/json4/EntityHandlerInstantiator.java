/*
 * Jackson handler instantiator that builds only object id resolvers. When asked for a resolver
 * type that EntityStoreIdResolver can be assigned to, it returns a new one bound to the held
 * entity store. Every other request gets null, which lets Jackson create the handler by its
 * default means.
 */
package json4;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.annotation.ObjectIdResolver;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.HandlerInstantiator;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

import io.requery.sql.EntityDataStore;

public final class EntityHandlerInstantiator extends HandlerInstantiator {

	/**
	 * Store handed to every resolver this instantiator creates; it is not checked here, but the
	 * EntityStoreIdResolver constructor rejects null.
	 */
	public final EntityDataStore entityStore;

    public EntityHandlerInstantiator(final EntityDataStore entityStore) {
        this.entityStore = entityStore;
    }

	@Override
	public JsonDeserializer<?> deserializerInstance(
			final DeserializationConfig config, 
			final Annotated annotated, 
			final Class<?> deserType
			) {
		// Null here and in the other factory methods below leaves construction of the handler
		// class to Jackson.
		return null;
	}

	@Override
	public KeyDeserializer keyDeserializerInstance(
			final DeserializationConfig config, 
			final Annotated annotated, 
			final Class<?> keyDeserType
			) {
		return null;
	}
	
	@Override
	public JsonSerializer<?> serializerInstance(
			final SerializationConfig config, 
			final Annotated annotated, 
			final Class<?> serType
			) {
		return null;
	}

	@Override
	public TypeResolverBuilder<?> typeResolverBuilderInstance(
			final MapperConfig<?> config, 
			final Annotated annotated, 
			final Class<?> builderType
			) {
		return null;
	}

	@Override
	public TypeIdResolver typeIdResolverInstance(
			final MapperConfig<?> config, 
			final Annotated annotated, 
			final Class<?> resolverType
			) {
		return null;
	}

	@Override
	public ObjectIdGenerator<?> objectIdGeneratorInstance(
			final MapperConfig<?> config, 
			final Annotated annotated, 
			final Class<?> implClass
			) {
		return null;
	}

    @Override
    public ObjectIdResolver resolverIdGeneratorInstance(final MapperConfig<?> config, final Annotated annotated,
            final Class<?> resolver) {
        // The test runs from the requested type toward EntityStoreIdResolver. A request for
        // ObjectIdResolver itself or for EntityStoreIdResolver therefore matches, while an
        // unrelated resolver class falls through to null.
        if (resolver.isAssignableFrom(EntityStoreIdResolver.class)) {
            // A fresh resolver is made on every call; all of them share the one store.
            return new EntityStoreIdResolver(entityStore);
        }

        return null;
    }
}
