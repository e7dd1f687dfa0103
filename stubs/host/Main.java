/*
 * Stand-in for the host program that loads declaration plug-ins, which cannot be had here:
 * reads a declaration into dec.Info, has the s1001 plug-in create its PDF and prints the outcome.
 * Use: host.Main decl.xml out.pdf [attachment]
 */
package host;

import dec.Info;

import s1001.PdfCreator;

public class Main
{
    public static void main(String args[]) throws Exception
    {
        PdfCreator creator=new PdfCreator();
        String txt=creator.createPdf(new Info(args[0]),args[1],args[0],args.length>2 ? args[2] : null);
        System.out.println("optiune zip: "+creator.getZipOption());
        if(txt!=null && !txt.equals(""))
        {
            System.out.println(txt);
            System.exit(1);
        }
        System.out.println("PDF creat: "+args[1]);
    }
}
