/*
 * Builds one type loader over three compiled schema type systems, then for each path argument
 * parses the file, prints its schema type with the name of the owning type system, validates it
 * while collecting errors into a list, and prints "valid" or those errors.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

// Parses each XML file named on the command line with the three type systems and validates it.
public class ValidateDocuments
{
    public static void main(String[] args) throws Exception
    {
        // The union looks up a root element in all three type systems, so one parse call serves
        // files of any of their schemas.
        SchemaTypeLoader loader = XmlBeans.typeLoaderUnion(
            schemaorg_apache_xmlbeans.system.s1E91DF086F376201142332B90E07E7FB.TypeSystemHolder.typeSystem,
            schemaorg_apache_xmlbeans.system.s201396FB585000C771A01656A7C189E4.TypeSystemHolder.typeSystem,
            schemaorg_apache_xmlbeans.system.sD16C6CA1B72B26A72DE45FA9B45531D4.TypeSystemHolder.typeSystem);
        for (String file : args)
        {
            // The null type argument lets the loader pick the type from the root element; a file
            // that fails to read or parse throws out of main and ends the run.
            XmlObject document = loader.parse(new File(file), null, null);
            SchemaType type = document.schemaType();
            System.out.println(file + ": " + type + " in " + type.getTypeSystem().getName());
            List<XmlError> errors = new ArrayList<>();
            // Errors are printed after the valid line either way, so an invalid file shows only
            // its errors.
            if (document.validate(new XmlOptions().setErrorListener(errors)))
            {
                System.out.println("  valid");
            }
            for (XmlError error : errors)
            {
                System.out.println("  " + error);
            }
        }
    }
}
