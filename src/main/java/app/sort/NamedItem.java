package app.sort;

/**
 * One saved network: its name, password, security type ("WPA", "802.1x", "WEP" or "Open") and a
 * detail, the user of an 802.1x network or the key index of a WEP one, empty otherwise.
 */
public class NamedItem {
    public final String name;
    public final String password;
    public final String securityType;
    public final String detail;

    public NamedItem(String name, String password, String securityType, String detail) {
        this.name = name;
        this.password = password;
        this.securityType = securityType;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getSecurityType() {
        return securityType;
    }

    public String getDetail() {
        return detail;
    }
}
