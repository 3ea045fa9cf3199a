// Stand-in for the query info generator of Unity's adapter for Google ads (the Unity Ads SDK is not
// served by any registry here): it generates nothing into the store that it is given.
package signals;

import com.google.android.gms.ads.query.QueryInfo;

import storage.BlogAuthorInfoModel;

public class QueryInfoGenerator {

  public QueryInfoGenerator(BlogAuthorInfoModel<QueryInfo> store) {
  }
}
