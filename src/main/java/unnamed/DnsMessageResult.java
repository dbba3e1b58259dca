/*
 * Pairs a DNS query message with its query result by handing both to DnsResultBase.
 */
package unnamed;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;

public class DnsMessageResult extends DnsResultBase {

    public DnsMessageResult(DnsMessage query, DnsQueryResult response) {
        super(query, response);
    }

}
