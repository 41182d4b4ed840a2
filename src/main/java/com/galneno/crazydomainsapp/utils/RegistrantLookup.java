/*
 * Builds in-memory lookup tables for registrant forms: countries, European countries, regions
 * grouped by country code, identifier types, entity types and owner classes. The constructor fills
 * every table once through the private add helpers, and the public methods only read them.
 * Countries are keyed by display title and hold an ItemDetail whose value is a short code such as
 * "AU", while regions are keyed by that short code. Going from a country title to its regions
 * therefore takes two steps: first hasRegions or getCountry(title).value, then getRegion or
 * getRegionsForCountry. Most name lists come back alphabetically sorted through TreeSet, except
 * identifier types, which keep insertion order.
 */
package com.galneno.crazydomainsapp.utils;

import android.util.Log;

import com.galneno.crazydomainsapp.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeSet;

/**
 * Each instance builds its own copy of every table in its constructor, and nothing is static.
 * Creating many instances therefore repeats the work of roughly six hundred map insertions each
 * time.
 */
public class RegistrantLookup {

    /**
     * Resolves to "RegistrantLookup" and serves as the AppLog tag for the debug lines in
     * findRegionName.
     */
    private static final String TAG = RegistrantLookup.class.getSimpleName();

    /**
     * Country title (for example "Australia") -> ItemDetail built from the title, the short value
     * ("AU") and the code. The collections are raw types, so every read below casts. Keys must
     * stay Strings and values must stay ItemDetail, or the casts throw ClassCastException. A
     * repeated title overwrites the earlier entry.
     */
    HashMap countries = new HashMap();
    /**
     * Kept apart from countries so that getEuropeanCountryNames lists only these titles. Every
     * title here except "Vatican City" is also added to countries; there the VA entry is titled
     * "Vatican City State (Holy See)". As a result, getCountry("Vatican City") returns null while
     * getEuropeanCountry("Vatican City") finds it.
     */
    HashMap europeanCountries = new HashMap();
    /**
     * A LinkedHashMap, so getIdentifierTypes returns keys in insertion order: ABN first, Other
     * last. Each value equals its key except "Trademark" -> "TM" and "Other" -> "OTHER".
     */
    LinkedHashMap identifierTypes = new LinkedHashMap();
    /**
     * Each value equals its key except "Trademark" -> "Owner". Only the keys are exposed, through
     * getEntityTypeNames, which re-sorts them, so the insertion order of this LinkedHashMap is not
     * visible to callers.
     */
    LinkedHashMap entityTypes = new LinkedHashMap();
    /**
     * Maps the two owner class titles to the strings "1" and "2". Callers reach it only through
     * getOwnerClassNames and getOwnerClassCode.
     */
    LinkedHashMap ownerClasses = new LinkedHashMap();
    /**
     * Country code (the ItemDetail value, e.g. "AU") -> HashMap of region title -> Region. It is
     * keyed by code, not by country title, unlike countries.
     */
    HashMap regions = new HashMap();

    /**
     * Fills the maps in this order: fixed option tables, European countries, all countries, then
     * regions. addRegion never consults countries, so the blocks could be reordered. The first
     * argument of each addRegion call must equal the value passed to addCountry for that country;
     * otherwise hasRegions cannot link the two. For example, "AU" links to Australia.
     */
    public RegistrantLookup(){
        identifierTypes.put("ABN", "ABN");
        identifierTypes.put("ACN", "ACN");
        identifierTypes.put("ACT BN", "ACT BN");
        identifierTypes.put("NSW BN", "NSW BN");
        identifierTypes.put("NT BN", "NT BN");
        identifierTypes.put("QLD BN", "QLD BN");
        identifierTypes.put("TAS BN", "TAS BN");
        identifierTypes.put("SA BN", "SA BN");
        identifierTypes.put("VIC BN", "VIC BN");
        identifierTypes.put("WA BN", "WA BN");
        identifierTypes.put("Trademark", "TM");
        identifierTypes.put("Other", "OTHER");
        entityTypes.put("Company", "Company");
        entityTypes.put("Registered Business", "Registered Business");
        entityTypes.put("Sole Trader","Sole Trader");
        entityTypes.put("Partnership","Partnership");
        entityTypes.put("Trademark","Owner");
        entityTypes.put("Pending TM Owner", "Pending TM Owner");
        entityTypes.put("Incorporated Association","Incorporated Association");
        entityTypes.put("Club", "Club");
        entityTypes.put("Non-profit Organisation", "Non-profit Organisation");
        entityTypes.put("Charity","Charity");
        entityTypes.put("Trade Union", "Trade Union");
        entityTypes.put("Industry Body", "Industry Body");
        entityTypes.put("Commercial Statutory Body", "Commercial Statutory Body");
        entityTypes.put("Political Party", "Political Party");
        entityTypes.put("Other", "Other");
        ownerClasses.put("Personal", "1");
        ownerClasses.put("Business", "2");

        // European countries
        addEuropeanCountry("Austria","AT","43");
        addEuropeanCountry("Belgium","BE","32");
        addEuropeanCountry("Bulgaria","BG","359");
        addEuropeanCountry("Cyprus","CY","357");
        addEuropeanCountry("Czech Republic","CZ","420");
        addEuropeanCountry("Denmark","DK","45");
        addEuropeanCountry("Estonia","EE","372");
        addEuropeanCountry("Finland","FI","358");
        addEuropeanCountry("France","FR","33");
        addEuropeanCountry("Germany","DE","49");
        addEuropeanCountry("Greece","GR","30");
        addEuropeanCountry("Hungary","HU","36");
        addEuropeanCountry("Iceland","IS","354");
        addEuropeanCountry("Ireland","IE","353");
        addEuropeanCountry("Italy","IT","39");
        addEuropeanCountry("Latvia","LV","371");
        addEuropeanCountry("Liechtenstein","LI","41");
        addEuropeanCountry("Lithuania","LT","370");
        addEuropeanCountry("Luxembourg","LU","352");
        addEuropeanCountry("Malta","MT","356");
        addEuropeanCountry("Netherlands","NL","31");
        addEuropeanCountry("Norway","NO","47");
        addEuropeanCountry("Poland","PL","48");
        addEuropeanCountry("Portugal","PT","351");
        addEuropeanCountry("Romania","RO","40");
        addEuropeanCountry("San Marino","SM","378");
        addEuropeanCountry("Slovakia","SK","421");
        addEuropeanCountry("Slovenia","SI","386");
        addEuropeanCountry("Spain","ES","34");
        addEuropeanCountry("Sweden","SE","46");
        addEuropeanCountry("Switzerland","CH","41");
        addEuropeanCountry("United Kingdom","GB","44");
        addEuropeanCountry("Vatican City","VA","39");

        // Countries
        addCountry("Afghanistan","AF","93");
        addCountry("Albania","AL","355");
        addCountry("Algeria","DZ","213");
        addCountry("American Samoa","AS","684");
        addCountry("Andorra","AD","376");
        addCountry("Angola","AO","244");
        addCountry("Anguilla","AI","1");
        addCountry("Antarctica","AQ","672");
        addCountry("Antigua And Barbuda","AG","672");
        addCountry("Argentina","AR","54");
        addCountry("Armenia","AM","374");
        addCountry("Aruba","AW","297");
        addCountry("Australia","AU","61");
        addCountry("Austria","AT","43");
        addCountry("Azerbaijan","AZ","994");
        addCountry("Bahamas","BS","242");
        addCountry("Bahrain","BH","973");
        addCountry("Bangladesh","BD","880");
        addCountry("Barbados","BB","246");
        addCountry("Belarus","BY","375");
        addCountry("Belgium","BE","32");
        addCountry("Belize","BZ","501");
        addCountry("Benin","BJ","229");
        addCountry("Bermuda","BM","441");
        addCountry("Bhutan","BT","975");
        addCountry("Bolivia","BO","591");
        addCountry("Bosnia and Herzegovina","BA","387");
        addCountry("Botswana","BW","267");
        addCountry("Bouvet Island","BV","267");
        addCountry("Brazil","BR","55");
        addCountry("British Indian Ocean Territory","IO","246");
        addCountry("Brunei","BN","246");
        addCountry("Bulgaria","BG","359");
        addCountry("Burkina Faso","BF","226");
        addCountry("Burundi","BI","257");
        addCountry("Cambodia","KH","855");
        addCountry("Cameroon","CM","237");
        addCountry("Canada","CA","1");
        addCountry("Cape Verde","CV","238");
        addCountry("Cayman Islands","KY","809");
        addCountry("Central African Republic","CF","236");
        addCountry("Chad","TD","235");
        addCountry("Chile","CL","56");
        addCountry("China","CN","86");
        addCountry("Christmas Island","CX","61");
        addCountry("Cocos (Keeling) Islands","CC","61");
        addCountry("Colombia","CO","57");
        addCountry("Comoros","KM","269");
        addCountry("Congo","CG","242");
        addCountry("Congo, Democractic Republic","CD","243");
        addCountry("Cook Islands","CK","682");
        addCountry("Costa Rica","CR","506");
        addCountry("Cote D\'Ivoire (Ivory Coast)","CI","225");
        addCountry("Croatia (Hrvatska)","HR","385");
        addCountry("Cuba","CU","53");
        addCountry("Cyprus","CY","357");
        addCountry("Czech Republic","CZ","420");
        addCountry("Denmark","DK","45");
        addCountry("Djibouti","DJ","253");
        addCountry("Dominica","DM","1");
        addCountry("Dominican Republic","DO","809");
        addCountry("East Timor","TL","670");
        addCountry("Ecuador","EC","593");
        addCountry("Egypt","EG","20");
        addCountry("El Salvador","SV","503");
        addCountry("Equatorial Guinea","GQ","240");
        addCountry("Eritrea","ER","291");
        addCountry("Estonia","EE","372");
        addCountry("Ethiopia","ET","251");
        addCountry("Falkland Islands","FK","500");
        addCountry("Faroe Islands","FO","298");
        addCountry("Fiji Islands","FJ","679");
        addCountry("Finland","FI","358");
        addCountry("France","FR","33");
        addCountry("French Guiana","GF","594");
        addCountry("French Polynesia","PF","689");
        addCountry("French Southern Territories","TF","33");
        addCountry("Gabon","GA","241");
        addCountry("Gambia, The","GM","220");
        addCountry("Georgia","GE","995");
        addCountry("Germany","DE","49");
        addCountry("Ghana","GH","233");
        addCountry("Gibraltar","GI","350");
        addCountry("Greece","GR","30");
        addCountry("Greenland","GL","299");
        addCountry("Grenada","GD","809");
        addCountry("Guadeloupe","GP","590");
        addCountry("Guam","GU","671");
        addCountry("Guatemala","GT","502");
        addCountry("Guinea","GN","224");
        addCountry("Guinea-Bissau","GW","245");
        addCountry("Guyana","GY","592");
        addCountry("Haiti","HT","509");
        addCountry("Heard and McDonald Islands","HM","61");
        addCountry("Vatican City State (Holy See)","VA","39");
        addCountry("Honduras","HN","504");
        addCountry("Hong Kong S.A.R.","HK","852");
        addCountry("Hungary","HU","36");
        addCountry("Iceland","IS","354");
        addCountry("India","IN","91");
        addCountry("Indonesia","ID","62");
        addCountry("Iran","IR","98");
        addCountry("Iraq","IQ","964");
        addCountry("Ireland","IE","353");
        addCountry("Israel","IL","972");
        addCountry("Italy","IT","39");
        addCountry("Jamaica","JM","1");
        addCountry("Japan","JP","81");
        addCountry("Jordan","JO","962");
        addCountry("Kazakhstan","KZ","7");
        addCountry("Kenya","KE","254");
        addCountry("Kiribati","KI","686");
        addCountry("Korea North","KP","850");
        addCountry("Korea","KR","82");
        addCountry("Kuwait","KW","965");
        addCountry("Kyrgyzstan","KG","996");
        addCountry("Laos","LA","856");
        addCountry("Latvia","LV","371");
        addCountry("Lebanon","LB","961");
        addCountry("Lesotho","LS","266");
        addCountry("Liberia","LR","231");
        addCountry("Libya","LY","218");
        addCountry("Liechtenstein","LI","41");
        addCountry("Lithuania","LT","370");
        addCountry("Luxembourg","LU","352");
        addCountry("Macau S.A.R.","MO","853");
        addCountry("Macedonia","MK","389");
        addCountry("Madagascar","MG","261");
        addCountry("Malawi","MW","265");
        addCountry("Malaysia","MY","60");
        addCountry("Maldives","MV","960");
        addCountry("Mali","ML","223");
        addCountry("Malta","MT","356");
        addCountry("Marshall Islands","MH","692");
        addCountry("Martinique","MQ","596");
        addCountry("Mauritania","MR","222");
        addCountry("Mauritius","MU","230");
        addCountry("Mayotte","YT","269");
        addCountry("Mexico","MX","52");
        addCountry("Micronesia","FM","691");
        addCountry("Moldova","MD","373");
        addCountry("Monaco","MC","377");
        addCountry("Mongolia","MN","976");
        addCountry("Montserrat","MS","809");
        addCountry("Morocco","MA","212");
        addCountry("Mozambique","MZ","258");
        addCountry("Myanmar","MM","95");
        addCountry("Namibia","NA","264");
        addCountry("Nauru","NR","674");
        addCountry("Nepal","NP","977");
        addCountry("Netherlands","NL","31");
        addCountry("Netherlands Antilles","AN","599");
        addCountry("New Caledonia","NC","687");
        addCountry("New Zealand","NZ","64");
        addCountry("Nicaragua","NI","505");
        addCountry("Niger","NE","227");
        addCountry("Nigeria","NG","234");
        addCountry("Niue","NU","683");
        addCountry("Norfolk Island","NF","672");
        addCountry("Northern Mariana Islands","MP","670");
        addCountry("Norway","NO","47");
        addCountry("Oman","OM","968");
        addCountry("Pakistan","PK","92");
        addCountry("Palau","PW","680");
        addCountry("Palestinian Territory","PS","970");
        addCountry("Panama","PA","507");
        addCountry("Papua new Guinea","PG","675");
        addCountry("Paraguay","PY","595");
        addCountry("Peru","PE","51");
        addCountry("Philippines","PH","63");
        addCountry("Pitcairn Island","PN","872");
        addCountry("Poland","PL","48");
        addCountry("Portugal","PT","351");
        addCountry("Puerto Rico","PR","1");
        addCountry("Qatar","QA","974");
        addCountry("Reunion","RE","262");
        addCountry("Romania","RO","40");
        addCountry("Russia","RU","7");
        addCountry("Rwanda","RW","250");
        addCountry("Saint Helena","SH","290");
        addCountry("Saint Kitts And Nevis","KN","1");
        addCountry("Saint Lucia","LC","1");
        addCountry("Saint Pierre and Miquelon","PM","508");
        addCountry("Saint Vincent And The Grenadines","VC","1");
        addCountry("Samoa","WS","685");
        addCountry("San Marino","SM","378");
        addCountry("Sao Tome and Principe","ST","239");
        addCountry("Saudi Arabia","SA","966");
        addCountry("Senegal","SN","221");
        addCountry("Serbia and Montenegro","CS","381");
        addCountry("Seychelles","SC","248");
        addCountry("Sierra Leone","SL","232");
        addCountry("Singapore","SG","65");
        addCountry("Slovakia","SK","421");
        addCountry("Slovenia","SI","386");
        addCountry("Solomon Islands","SB","677");
        addCountry("Somalia","SO","252");
        addCountry("South Africa","ZA","27");
        addCountry("South Georgia And The S.S Islands","GS","995");
        addCountry("Spain","ES","34");
        addCountry("Sri Lanka","LK","94");
        addCountry("Sudan","SD","249");
        addCountry("Suriname","SR","597");
        addCountry("Svalbard And Jan Mayen Islands","SJ","79");
        addCountry("Swaziland","SZ","268");
        addCountry("Sweden","SE","46");
        addCountry("Switzerland","CH","41");
        addCountry("Syria","SY","963");
        addCountry("Taiwan","TW","886");
        addCountry("Tajikistan","TJ","7");
        addCountry("Tanzania","TZ","255");
        addCountry("Thailand","TH","66");
        addCountry("Togo","TG","228");
        addCountry("Tokelau","TK","690");
        addCountry("Tonga","TO","676");
        addCountry("Trinidad And Tobago","TT","868");
        addCountry("Tunisia","TN","216");
        addCountry("Turkey","TR","90");
        addCountry("Turkmenistan","TM","993");
        addCountry("Turks And Caicos Islands","TC","1");
        addCountry("Tuvalu","TV","688");
        addCountry("Uganda","UG","256");
        addCountry("Ukraine","UA","380");
        addCountry("United Arab Emirates","AE","971");
        addCountry("United Kingdom","GB","44");
        addCountry("United States","US","1");
        addCountry("United States Minor Outlying Islands","UM","1");
        addCountry("Uruguay","UY","598");
        addCountry("Uzbekistan","UZ","7");
        addCountry("Vanuatu","VU","678");
        addCountry("Venezuela","VE","58");
        addCountry("Vietnam","VN","84");
        addCountry("Virgin Islands (British)","VG","1");
        addCountry("Virgin Islands (US)","VI","1");
        addCountry("Wallis And Futuna Islands","WF","681");
        addCountry("Western Sahara","EH","212");
        addCountry("Yemen","YE","969");
        addCountry("Zambia","ZM","260");
        addCountry("Zimbabwe","ZW","263");
        addCountry("\u00c5land Islands","AX","358");

        // State / Regions

        addRegion("AU","Australian Capital Territory","ACT","2");
        // The AU block begins on the line above. Each AU region value is the same abbreviation
        // that getStateCodeForBn returns for the matching state identifier. For example, "QLD BN"
        // maps to "QLD", the value of the Queensland region.
        addRegion("AU","New South Wales","NSW","2");
        addRegion("AU","Northern Territory","NT","8");
        addRegion("AU","Queensland","QLD","7");
        addRegion("AU","South Australia","SA","8");
        addRegion("AU","Tasmania","TAS","3");
        addRegion("AU","Victoria","VIC","3");
        addRegion("AU","Western Australia","WA","8");

        // The DE, GB, IE, JP and NZ regions are added with an empty value and an empty code, so
        // they are identified only by title. Their presence still makes hasRegions return true for
        // Germany, United Kingdom, Ireland, Japan and New Zealand.
        addRegion("DE","Baden-Wurttemberg","","");
        addRegion("DE","Bavaria","","");
        addRegion("DE","Berlin","","");
        addRegion("DE","Brandenburg","","");
        addRegion("DE","Bremen","","");
        addRegion("DE","Hamburg","","");
        addRegion("DE","Hesse","","");
        addRegion("DE","Mecklenburg-Vorpommern","","");
        addRegion("DE","Lower Saxony","","");
        addRegion("DE","North Rhine-Westphalia","","");
        addRegion("DE","Rhineland-Palatinate","","");
        addRegion("DE","Saarland","","");
        addRegion("DE","Saxony","","");
        addRegion("DE","Saxony-Anhalt","","");
        addRegion("DE","Schleswig-Holstein","","");
        addRegion("DE","Thuringia","","");

        // The GB block is by far the largest, with well over a hundred titles. findRegionName
        // scans it linearly and logs every key it visits.
        addRegion("GB","Aberdeen (City of)","","");
        addRegion("GB","Aberdeenshire","","");
        addRegion("GB","Anglesey","","");
        addRegion("GB","Angus","","");
        addRegion("GB","Antrim","","");
        addRegion("GB","Argyll","","");
        addRegion("GB","Argyll and Bute","","");
        addRegion("GB","Armagh","","");
        addRegion("GB","Avon","","");
        addRegion("GB","Ayrshire","","");
        addRegion("GB","Banffshire","","");
        addRegion("GB","Bedfordshire","","");
        addRegion("GB","Belfast (City of)","","");
        addRegion("GB","Berkshire","","");
        addRegion("GB","Berwickshire","","");
        addRegion("GB","Blaenau Gwent","","");
        addRegion("GB","Borders","","");
        addRegion("GB","Brecknockshire","","");
        addRegion("GB","Bridgend","","");
        addRegion("GB","Bristol (City of)","","");
        addRegion("GB","Buckinghamshire","","");
        addRegion("GB","Bute","","");
        addRegion("GB","Caernarfonshire","","");
        addRegion("GB","Caerphilly","","");
        addRegion("GB","Caithness","","");
        addRegion("GB","Cambridgeshire","","");
        addRegion("GB","Cambridgeshire and Isle of Ely","","");
        addRegion("GB","Cardiff","","");
        addRegion("GB","Cardiganshire","","");
        addRegion("GB","Carmarthenshire","","");
        addRegion("GB","Ceredigion","","");
        addRegion("GB","Cheshire","","");
        addRegion("GB","Clackmannan","","");
        addRegion("GB","Clackmannanshire","","");
        addRegion("GB","Cleveland","","");
        addRegion("GB","Clwyd","","");
        addRegion("GB","Cornwall","","");
        addRegion("GB","Cpnwy","","");
        addRegion("GB","Cromartyshire","","");
        addRegion("GB","Cumberland","","");
        addRegion("GB","Cumbria","","");
        addRegion("GB","Denbighshire","","");
        addRegion("GB","Derbyshire","","");
        addRegion("GB","Devon","","");
        addRegion("GB","Dorset","","");
        addRegion("GB","Down","","");
        addRegion("GB","Dumfries and Galloway","","");
        addRegion("GB","Dumfriesshire","","");
        addRegion("GB","Dunbartonshire","","");
        addRegion("GB","Dundee (City of)","","");
        addRegion("GB","Durham","","");
        addRegion("GB","Dyfed","","");
        addRegion("GB","East Ayrshire","","");
        addRegion("GB","East Dunbartonshire","","");
        addRegion("GB","East Lothian","","");
        addRegion("GB","East Riding of Yorkshire","","");
        addRegion("GB","East Suffolk","","");
        addRegion("GB","East Sussex","","");
        addRegion("GB","Edinburgh (City of)","","");
        addRegion("GB","Essex","","");
        addRegion("GB","Falkirk","","");
        addRegion("GB","Fermanagh","","");
        addRegion("GB","Fife","","");
        addRegion("GB","Flintshire","","");
        addRegion("GB","Glamorgan","","");
        addRegion("GB","Glasgow (City of)","","");
        addRegion("GB","Gloucestershire","","");
        addRegion("GB","Greater London","","");
        addRegion("GB","Greater Manchester","","");
        addRegion("GB","Gwent","","");
        addRegion("GB","Gwynedd","","");
        addRegion("GB","Hampshire","","");
        addRegion("GB","Herefordshire","","");
        addRegion("GB","Hertfordshire","","");
        addRegion("GB","Highland","","");
        addRegion("GB","Humberside","","");
        addRegion("GB","Huntingdon and Peterborough","","");
        addRegion("GB","Huntingdonshire","","");
        addRegion("GB","Inverclyde","","");
        addRegion("GB","Inverness-shire","","");
        addRegion("GB","Isle of Anglesey","","");
        addRegion("GB","Isle of Ely","","");
        addRegion("GB","Isle of Wight","","");
        addRegion("GB","Isles of Scilly","","");
        addRegion("GB","Kent","","");
        addRegion("GB","Kincardineshire","","");
        addRegion("GB","Kinross-shire","","");
        addRegion("GB","Kirkcudbrightshire","","");
        addRegion("GB","Lanarkshire","","");
        addRegion("GB","Lancashire","","");
        addRegion("GB","Leicestershire","","");
        addRegion("GB","Lincolnshire","","");
        addRegion("GB","Lincolnshire, Parts of Holland","","");
        addRegion("GB","Lincolnshire, Parts of Kesteven","","");
        addRegion("GB","Lincolnshire, Parts of Lindsey","","");
        addRegion("GB","London (City of)","","");
        addRegion("GB","Londonderry (City of)","","");
        addRegion("GB","Merionethshire","","");
        addRegion("GB","Merseyside","","");
        addRegion("GB","Merthyr Tydfil","","");
        addRegion("GB","Mid Glamorgan","","");
        addRegion("GB","Middlesex","","");
        addRegion("GB","Midlothian","","");
        addRegion("GB","Monmouthshire","","");
        addRegion("GB","Montgomeryshire","","");
        addRegion("GB","Moray","","");
        addRegion("GB","Nairnshire","","");
        addRegion("GB","Neath Port Talbot","","");
        addRegion("GB","Newport","","");
        addRegion("GB","Norfolk","","");
        addRegion("GB","North Ayrshire","","");
        addRegion("GB","North Humberside","","");
        addRegion("GB","North Yorkshire","","");
        addRegion("GB","Northamptonshire","","");
        addRegion("GB","Northumberland","","");
        addRegion("GB","Nottinghamshire","","");
        addRegion("GB","Orkney","","");
        addRegion("GB","Oxfordshire","","");
        addRegion("GB","Peeblesshire","","");
        addRegion("GB","Pembrokeshire","","");
        addRegion("GB","Perthshire","","");
        addRegion("GB","Perthshire and Kinross","","");
        addRegion("GB","Powys","","");
        addRegion("GB","Radnorshire","","");
        addRegion("GB","Renfrewshire","","");
        addRegion("GB","Rhondda Cynon Taff","","");
        addRegion("GB","Ross and Cromarty","","");
        addRegion("GB","Ross-shire","","");
        addRegion("GB","Roxburghshire","","");
        addRegion("GB","Rutland","","");
        addRegion("GB","Selkirkshire","","");
        addRegion("GB","Shetland","","");
        addRegion("GB","Shropshire","","");
        addRegion("GB","Soke of Peterborough","","");
        addRegion("GB","Somerset","","");
        addRegion("GB","South Ayrshire","","");
        addRegion("GB","South Glamorgan","","");
        addRegion("GB","South Humberside","","");
        addRegion("GB","South Lanarkshire","","");
        addRegion("GB","South Yorkshire","","");
        addRegion("GB","Staffordshire","","");
        addRegion("GB","Stirling","","");
        addRegion("GB","Stirlingshire","","");
        addRegion("GB","Suffolk","","");
        addRegion("GB","Surrey","","");
        addRegion("GB","Sussex","","");
        addRegion("GB","Sutherland","","");
        addRegion("GB","Swansea","","");
        addRegion("GB","Tofaen","","");
        addRegion("GB","Tyne and Wear","","");
        addRegion("GB","Tyrone","","");
        addRegion("GB","Warwickshire","","");
        addRegion("GB","West Dunbartonshire","","");
        addRegion("GB","West Glamorgan","","");
        addRegion("GB","West Lothian","","");
        addRegion("GB","West Midlands","","");
        addRegion("GB","West Suffolk","","");
        addRegion("GB","West Sussex","","");
        addRegion("GB","West Yorkshire","","");
        addRegion("GB","Western Isles","","");
        addRegion("GB","Westmorland","","");
        addRegion("GB","Wigtownshire","","");
        addRegion("GB","Wiltshire","","");
        addRegion("GB","Worcestershire","","");
        addRegion("GB","Wrexham","","");
        addRegion("GB","Yorkshire","","");
        addRegion("GB","Yorkshire, East Riding","","");
        addRegion("GB","Yorkshire, North Riding","","");
        addRegion("GB","Yorkshire, West Riding","","");

        addRegion("IE","Carlow","","");
        addRegion("IE","Cavan","","");
        addRegion("IE","Clare","","");
        addRegion("IE","Cork","","");
        addRegion("IE","Donegal","","");
        addRegion("IE","D\u033cn Laoghaire","","");
        addRegion("IE","Fingal","","");
        addRegion("IE","Galway","","");
        addRegion("IE","Kerry","","");
        addRegion("IE","Kildare","","");
        addRegion("IE","Kilkenny","","");
        addRegion("IE","Laois","","");
        addRegion("IE","Leitrim","","");
        addRegion("IE","Limerick","","");
        addRegion("IE","Longford","","");
        addRegion("IE","Louth","","");
        addRegion("IE","Mayo","","");
        addRegion("IE","Meath","","");
        addRegion("IE","Monaghan","","");
        addRegion("IE","North Tipperary","","");
        addRegion("IE","Offaly","","");
        addRegion("IE","Roscommon","","");
        addRegion("IE","Sligo","","");
        addRegion("IE","South Dublin","","");
        addRegion("IE","South Tipperary","","");
        addRegion("IE","Waterford","","");
        addRegion("IE","Westmeath","","");
        addRegion("IE","Wexford","","");
        addRegion("IE","Wicklow","","");

        addRegion("JP","Hokkaido","","");
        addRegion("JP","Aomori","","");
        addRegion("JP","Iwate","","");
        addRegion("JP","Miyagi","","");
        addRegion("JP","Akita","","");
        addRegion("JP","Yamagata","","");
        addRegion("JP","Tokyo","","");
        addRegion("JP","Kanagawa","","");
        addRegion("JP","Niigata","","");
        addRegion("JP","Toyama","","");
        addRegion("JP","Ishikawa","","");
        addRegion("JP","Fukui","","");
        addRegion("JP","Shiga","","");
        addRegion("JP","Kyoto","","");
        addRegion("JP","Osaka","","");
        addRegion("JP","Hyogo","","");
        addRegion("JP","Nara","","");
        addRegion("JP","Wakayama","","");
        addRegion("JP","Kagawa","","");
        addRegion("JP","Ehime","","");
        addRegion("JP","Kouchi","","");
        addRegion("JP","Fukuoka","","");
        addRegion("JP","Saga","","");
        addRegion("JP","Nagasaki","","");
        addRegion("JP","Fukushima","","");
        addRegion("JP","Ibaraki","","");
        addRegion("JP","Tochigi","","");
        addRegion("JP","Gumma","","");
        addRegion("JP","Saitama","","");
        addRegion("JP","Chiba","","");
        addRegion("JP","Yamanashi","","");
        addRegion("JP","Nagano","","");
        addRegion("JP","Gifu","","");
        addRegion("JP","Shizuoka","","");
        addRegion("JP","Aichi","","");
        addRegion("JP","Mie","","");
        addRegion("JP","Tottori","","");
        addRegion("JP","Shimane","","");
        addRegion("JP","Hiroshima","","");
        addRegion("JP","Okayama","","");
        addRegion("JP","Yamaguchi","","");
        addRegion("JP","Tokushima","","");
        addRegion("JP","Kumamoto","","");
        addRegion("JP","Oita","","");
        addRegion("JP","Miyazaki","","");
        addRegion("JP","Kagoshima","","");
        addRegion("JP","Okinawa","","");

        addRegion("NZ","Northland","","");
        addRegion("NZ","Auckland","","");
        addRegion("NZ","Waikato","","");
        addRegion("NZ","Bay of Plenty","","");
        addRegion("NZ","Gisborne","","");
        addRegion("NZ","Hawkes Bay","","");
        addRegion("NZ","Taranaki","","");
        addRegion("NZ","Manawatu-Wanganui","","");
        addRegion("NZ","Wellington","","");
        addRegion("NZ","Tasman","","");
        addRegion("NZ","Marlborough","","");
        addRegion("NZ","Nelson","","");
        addRegion("NZ","West Coast","","");
        addRegion("NZ","Otago","","");
        addRegion("NZ","Canterbury","","");
        addRegion("NZ","Southland","","");
        addRegion("NZ","Chatham Islands","","");

        // US regions carry a two-letter abbreviation as the value but an empty code, which differs
        // from AU, where both are filled.
        addRegion("US","Alabama","AL","");
        addRegion("US","Alaska","AK","");
        addRegion("US","Arizona","AZ","");
        addRegion("US","Arkansas","AR","");
        addRegion("US","California","CA","");
        addRegion("US","Colorado","CO","");
        addRegion("US","Connecticut","CT","");
        addRegion("US","Delaware","DE","");
        addRegion("US","Florida","FL","");
        addRegion("US","Georgia","GA","");
        addRegion("US","Hawaii","HI","");
        addRegion("US","Idaho","ID","");
        addRegion("US","Illinois","IL","");
        addRegion("US","Indiana","IN","");
        addRegion("US","Iowa","IA","");
        addRegion("US","Kansas","KS","");
        addRegion("US","Kentucky","KY","");
        addRegion("US","Louisiana","LA","");
        addRegion("US","Maine","ME","");
        addRegion("US","Maryland","MD","");
        addRegion("US","Massachusetts","MA","");
        addRegion("US","Michigan","MI","");
        addRegion("US","Minnesota","MN","");
        addRegion("US","Mississippi","MS","");
        addRegion("US","Missouri","MO","");
        addRegion("US","Montana","MT","");
        addRegion("US","Nebraska","NE","");
        addRegion("US","Nevada","NV","");
        addRegion("US","New Hampshire","NH","");
        addRegion("US","New Jersey","NJ","");
        addRegion("US","New Mexico","NM","");
        addRegion("US","New York","NY","");
        addRegion("US","North Carolina","NC","");
        addRegion("US","North Dakota","ND","");
        addRegion("US","Ohio","OH","");
        addRegion("US","Oklahoma","OK","");
        addRegion("US","Oregon","OR","");
        addRegion("US","Pennsylvania","PA","");
        addRegion("US","Rhode Island","RI","");
        addRegion("US","South Carolina","SC","");
        addRegion("US","South Dakota","SD","");
        addRegion("US","Tennessee","TN","");
        addRegion("US","Texas","TX","");
        addRegion("US","Utah","UT","");
        addRegion("US","Vermont","VT","");
        addRegion("US","Virginia","VA","");
        addRegion("US","Washington","WA","");
        addRegion("US","Washington D.C.","DC","");
        addRegion("US","West Virginia","WV","");
        addRegion("US","Wisconsin","WI","");
        addRegion("US","Wyoming","WY","");
    }

    /**
     * A later call with the same title replaces the earlier ItemDetail, because HashMap.put
     * overwrites.
     */
    private void addCountry(String title, String value, String code){
        countries.put(title, new ItemDetail(this, title, value, code));
    }

    /**
     * The per-country map is created on the first region for that country code. A repeated title
     * within one country replaces the earlier Region.
     */
    private void addRegion(String country, String title, String value, String code){
        // The Region receives the country code as well as its own title, value and code, so each
        // Region carries its parent country code.
        Region region = new Region(this, country, title, value, code);
        if(!regions.containsKey(country)){
            regions.put(country, new HashMap());
        }
        // At this point the entry is present because of the check just above, so the lookup does
        // not return null. The cast to HashMap matches what that check inserts.
        HashMap r = (HashMap)regions.get(country);
        r.put(title, region);
    }

    /**
     * Same shape as addCountry, but it writes into europeanCountries, so the two maps never share
     * entries even when titles repeat.
     */
    private void addEuropeanCountry(String title, String value, String code){
        europeanCountries.put(title, new ItemDetail(this, title, value, code));
    }

    /**
     * Returns the region title (the map key) whose Region display name equals regionDisplayName,
     * ignoring case. country must be a country code such as "AU", not a title. The result is null
     * when the code has no regions, when nothing matches, or when regionDisplayName is null.
     */
    public String findRegionName(String regionDisplayName, String country){

        String result = null;

        // Returns null for any code without regions, such as "FR", and also for a country title
        // such as "Australia", because regions is keyed by code.
        HashMap map = (HashMap)regions.get(country);
        if(map != null){

            AppLog.log(Log.DEBUG, RegistrantLookup.class.getSimpleName(), "statemap is not null");

            // Iterates over the same inner map fetched above. HashMap key order is unspecified, so
            // if two Regions in one country had display names that match ignoring case, which
            // title is returned would not be fixed.
            for(Object regionName : ((HashMap)regions.get(country)).keySet()){
                String key = (String)regionName;
                // Logs every key examined at debug level. A miss in the GB map therefore writes
                // one line per GB title.
                AppLog.log(Log.DEBUG, TAG, key);

                Region region = (Region)map.get(key);
                // Compares against the Region's display name rather than the map key, ignoring
                // case. The returned value is the key, so callers can turn displayed text back
                // into the title that getRegion expects.
                if(region.getDisplayName().equalsIgnoreCase(regionDisplayName)){
                    result = key;
                    AppLog.log(Log.DEBUG, TAG, "return"+key);
                    return result;
                }
            }
        }
        return result;
    }

    public Set getCountryNames(){

        TreeSet ordered = new TreeSet(countries.keySet());
        return ordered;
    }

    public boolean hasRegions(String country){

        // Expects a country title, not a code. hasRegions("AU") returns false even though AU has
        // regions.
        if(countries.containsKey(country)){

            // Converts the title to its short value and checks the regions map. For example,
            // "Australia" gives "AU", which is present, so the result is true; "France" gives
            // "FR", which is absent, so the result is false.
            if(regions.containsKey(((ItemDetail)countries.get(country)).value)){
                return true;
            }
            else {
                return false;
            }

        }
        else {
            return false;
        }
    }

    /**
     * Exact, case-sensitive title match. Any unknown title, including a code such as "AU", returns
     * null.
     */
    public ItemDetail getCountry(String title){

        return (ItemDetail)countries.get(title);
    }

    /**
     * Takes a region title and a country code. getRegion("Queensland", "AU") finds the Region, but
     * getRegion("Queensland", "Australia") returns null because the map is keyed by code.
     */
    public Region getRegion(String title, String country){
        Region region = null;

        // Checking containsKey first avoids calling get on a null inner map for codes without
        // regions, so the method returns null instead of throwing.
        if(regions.containsKey(country)){
            HashMap r = (HashMap)regions.get(country);
            region = (Region)r.get(title);
        }

        return region;
    }

    public ArrayList getEuropeanCountryNames(){

        // Builds a fresh list on each call, so callers may modify it freely. The TreeSet pass puts
        // the titles in alphabetical order.
        ArrayList list = new ArrayList();

        TreeSet ordered = new TreeSet(europeanCountries.keySet());

        for (Object orderedTitle : ordered) {
            String title = (String)orderedTitle;
            list.add(title);
        }

        return list;
    }

    /**
     * Reads only europeanCountries, so the titles accepted here are those from
     * getEuropeanCountryNames, not from getCountryNames.
     */
    public ItemDetail getEuropeanCountry(String title){
        return (ItemDetail)europeanCountries.get(title);
    }

    /**
     * Sorting the two keys always yields ["Business", "Personal"], regardless of the order in
     * which the constructor inserted them.
     */
    public ArrayList getOwnerClassNames(){
        ArrayList list = new ArrayList();

        TreeSet ordered = new TreeSet(ownerClasses.keySet());
        for (Object orderedTitle : ordered) {
            String title = (String) orderedTitle;

            list.add(title);
        }
        return list;
    }

    /**
     * "Business" returns "2" and "Personal" returns "1". Any other title, including a differently
     * cased one, returns null.
     */
    public String getOwnerClassCode(String title){
        return (String)ownerClasses.get(title);
    }

    public Set getIdentifierTypes(){

        // Returns the live key view of the LinkedHashMap, not a copy. It iterates in insertion
        // order, and removing elements through it would also remove them from identifierTypes.
        return identifierTypes.keySet();
    }

    /**
     * Walks the titles in sorted order through getCountryNames, which builds a new TreeSet on
     * every call. It compares each country's value ignoring case, so "au" and "AU" both give
     * "Australia".
     */
    public String findCountryNameIgnoreCase(String code){

        String result = null;

        for (Object o : getCountryNames()) {
            String name = (String) o;
            ItemDetail country = getCountry(name);
            String countryValue = country.value;
            // A null code never matches, because equalsIgnoreCase(null) is false, so the loop runs
            // to the end and null is returned. The sorted walk means the alphabetically first
            // title would win if two countries shared a value.
            if (countryValue.equalsIgnoreCase(code)) {
                result = name;
                break;
            }
        }

        return result;

    }

    public ArrayList getEntityTypeNames(){

        ArrayList list = new ArrayList();

        // The TreeSet discards the LinkedHashMap insertion order. The list starts with "Charity"
        // and ends with "Trademark"; "Trade Union" sorts just before "Trademark" because a space
        // sorts before "m".
        TreeSet ordered = new TreeSet(entityTypes.keySet());

        for (Object orderedTitle : ordered) {
            String title = (String) orderedTitle;
            list.add(title);
        }

        return list;
    }

    /**
     * Like findCountryNameIgnoreCase, but the match is case-sensitive and walks the unsorted
     * HashMap keys. "AU" returns "Australia", while "au" returns null here.
     */
    public String findCountryNameByCode(String code){

        String result = null;

        for (Object o : countries.keySet()) {
            String key = (String) o;
            ItemDetail country = (ItemDetail) countries.get(key);
            // code is the argument to equals, so a null code simply fails to match and the method
            // returns null instead of throwing.
            if (country.value.equals(code)) {
                result = key;
                break;
            }
        }

        return result;
    }

    /**
     * Returns the value stored for an identifier type key. For example, "Trademark" gives "TM" and
     * "NSW BN" gives "NSW BN"; unknown keys give null.
     */
    public String getIdentifierDisplayName(String name){

        return (String)identifierTypes.get(name);
    }

    /**
     * Maps identifier type keys to the state abbreviations used as AU region values. "ABN" and
     * "ACN" come back unchanged, and each "<state> BN" loses its " BN" suffix. "Trademark",
     * "Other" and any unknown name fall through every branch and return null. A null name throws
     * NullPointerException at the first equals call.
     */
    public String getStateCodeForBn(String name){
        String stateCode = null;

        if(name.equals("ABN")){
            stateCode = "ABN";
        }
        else if(name.equals("ACN")){
            stateCode = "ACN";
        }
        else if(name.equals("ACT BN")){
            stateCode = "ACT";
        }
        else if(name.equals("NSW BN")){
            stateCode = "NSW";
        }
        else if(name.equals("NT BN")){
            stateCode = "NT";
        }
        else if(name.equals("QLD BN")){
            stateCode = "QLD";
        }
        else if(name.equals("TAS BN")){
            stateCode = "TAS";
        }
        else if(name.equals("SA BN")){
            stateCode = "SA";
        }
        else if(name.equals("VIC BN")){
            stateCode = "VIC";
        }
        else if(name.equals("WA BN")){
            stateCode = "WA";
        }
        return stateCode;
    }

    /**
     * Returns the internal per-country map itself (title -> Region), not a copy, so changes made
     * by the caller alter later results of getRegion and findRegionName. Codes without regions,
     * and country titles, return null.
     */
    public HashMap getRegionsForCountry(String country){

        return (HashMap)regions.get(country);
    }
}
