/*
 * Stand-in for the host program's dec.Info, which cannot be had here: the values of one
 * declaration, read from the attributes of the root element of its XML file.
 */
package dec;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class Info
{
    public String _an,_luna,_cif,_denumire,_sumaControl,_fax,_telefon,_mail;
    public String _numeDeclar,_prenumeDeclar,_functieDeclar,_version;
    Element root;

    public Info(String xmlFile) throws Exception
    {
        root=DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile)).getDocumentElement();
        _an=getValue("an_r");_luna=getValue("luna_r");_cif=getValue("cif");_denumire=getValue("den");
        _sumaControl=getValue("totalPlata_A");_fax=getValue("nume_contact");_telefon=getValue("telefon");
        _mail=getValue("email");_numeDeclar=getValue("nume_declar");_prenumeDeclar=getValue("prenume_declar");
        _functieDeclar=getValue("functie_declar");
    }

    public String getValue(String name)
    {
        return root.hasAttribute(name) ? root.getAttribute(name) : null;
    }
}
