/*
 * Builds one schema type system when this class is first initialized and publishes it through the
 * public static final field. It reflectively constructs the XMLBeans implementation class, passing
 * this holder class as the sole constructor argument. Class lookups are cached lazily in two
 * static fields.
 */
package schemaorg_apache_xmlbeans.system.s1E91DF086F376201142332B90E07E7FB;

public class TypeSystemHolder
{
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem;

    private TypeSystemHolder()
    {
    }

    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Loads and initializes the implementation through this holder's class loader, not the
            // caller's, so both resolve from the same loader.
            Class typeSystemClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s1E91DF086F376201142332B90E07E7FB.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader());
            return (org.apache.xmlbeans.SchemaTypeSystem)typeSystemClass.getConstructor(new Class[] {
                classClass == null ? (classClass = classForName("java.lang.Class")) : classClass
            }).newInstance(new Object[] {
                typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s1E91DF086F376201142332B90E07E7FB.TypeSystemHolder")) : typeSystemHolderClass
            });
        }
        catch(ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch(Exception e)
        {
            // Any other reflective failure, such as a missing constructor, is wrapped with its
            // message embedded.
            throw new RuntimeException((new StringBuffer()).append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Both caches start null and are filled on first use.
     */
    static Class typeSystemHolderClass;
    static Class classClass;

    static 
    {
        // Runs once per class loader; an exception thrown here fails class initialization.
        typeSystem = loadTypeSystem();
    }
}
