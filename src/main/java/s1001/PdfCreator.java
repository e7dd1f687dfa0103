/*
 * Registers the s1001 declaration by passing its name and version table to the inherited
 * initialize from the constructor; getZipOption returns -1.
 */
package s1001;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot
  { 
    public static final String DECLARATION_name = "s1001";
    private static String _dateVersionTable[] =
       { 
         "2011-01 P2.0.2 0 2011-12-28"
       };  

    public PdfCreator()
     {
       super();
       initialize(DECLARATION_name,_dateVersionTable);
     }

    public int getZipOption()
      { return -1;
      }
  }
