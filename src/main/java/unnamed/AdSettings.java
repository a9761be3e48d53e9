package unnamed;

/** The app's ids and keys for each ad network, as it starts the ad SDK with them. */
public class AdSettings {
    public String primaryAppId, secondaryAppId, partnerAppId, partnerAppKey, networkAppId, unionAppId;
    public String exchangeAppId, exchangeAppKey, providerAppKey, environmentAppId;
    /** A network's ids in the order it takes them. */
    public String[] mediationIdConfig, allianceIdConfig, allianceKeyConfig, channelIdConfig, vendorIdConfig,
            providerIdConfig, biddingIdConfig, biddingKeyConfig, agencyIdConfig, brokerIdConfig, publisherIdConfig,
            syndicateIdConfig, directIdConfig, marketIdConfig, marketKeyConfig;

    public String getPrimaryAppId() {
        return primaryAppId;
    }

    public String getSecondaryAppId() {
        return secondaryAppId;
    }

    public String getPartnerAppId() {
        return partnerAppId;
    }

    public String getPartnerAppKey() {
        return partnerAppKey;
    }

    public String getNetworkAppId() {
        return networkAppId;
    }

    public String getUnionAppId() {
        return unionAppId;
    }

    public String getExchangeAppId() {
        return exchangeAppId;
    }

    public String getProviderAppKey() {
        return providerAppKey;
    }

    /** The id at index of a network's ids, else the fallback. */
    public String resolveId(String[] ids, String fallback, int index) {
        return ids != null && index < ids.length && ids[index] != null ? ids[index] : fallback;
    }
}
