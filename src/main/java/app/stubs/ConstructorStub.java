/*
 * Its public constructor ignores the int argument and delegates to the private one.
 */
package app.stubs;

public final class ConstructorStub{
    private ConstructorStub(){
    }

    public ConstructorStub(int foo){
        this();
    }
}
