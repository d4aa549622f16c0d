/*
 * Builds one shared SchemaTypeSystem when this class initializes, by loading SchemaTypeSystemImpl
 * reflectively through this holder's class loader and invoking its Class-taking constructor with
 * this holder class.
 */
package schemaorg_apache_xmlbeans.system.s201396FB585000C771A01656A7C189E4;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    private TypeSystemHolder() { }

    /**
     * A failure inside loadTypeSystem reaches the first user of this class as an
     * ExceptionInInitializerError wrapping the RuntimeException.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            ClassLoader loader = (holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.s201396FB585000C771A01656A7C189E4.TypeSystemHolder")) : holderClass).getClassLoader();
            return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, loader).getConstructor((classClass == null ? (classClass = classForName("java.lang.Class")) : classClass)).newInstance((holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.s201396FB585000C771A01656A7C189E4.TypeSystemHolder")) : holderClass));
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    /**
     * These Class caches have no initializers, so the values set while typeSystem is built are not
     * reset later in class initialization.
     */
    static Class holderClass;
    static Class classClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrows the checked exception as an Error, keeping it as the cause, so the inline
            // cache lookups need no try block.
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }
}
