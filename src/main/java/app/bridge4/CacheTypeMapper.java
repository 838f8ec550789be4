/*
 * Abstract base type with only a public no-argument constructor and no members.
 */
package app.bridge4;

public abstract class CacheTypeMapper {

    public CacheTypeMapper() {

    }


}
