package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of the mall home's pages (act banner_list): each position (DataBean, by id) holds
 * its ads (ChildBean); an ad's type says where a tap leads and the other fields what it opens.
 */
public class NewStoreBannerEntity implements Serializable {
    private List<DataBean.ChildBean> cat_banner;
    private List<DataBean.ChildBean> dog_banner;

    public List<DataBean.ChildBean> getCat_banner() {
        return cat_banner;
    }

    public List<DataBean.ChildBean> getDog_banner() {
        return dog_banner;
    }

    public void setCat_banner(List<DataBean.ChildBean> cat_banner) {
        this.cat_banner = cat_banner;
    }

    public void setDog_banner(List<DataBean.ChildBean> dog_banner) {
        this.dog_banner = dog_banner;
    }

    public static class DataBean implements Serializable {
        private String id;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean implements Serializable {
            private String id;
            private String name;
            private String thumb;
            private String type;
            private String url;
            private String goodsid;
            private String activeid;
            private String brandid;
            private String brandname;
            private String scatid;
            private String bcatid;
            private String pettype;
            private List<AdChildBean> brand_list;
            private List<AdChildBean> bcat_list;
            private List<AdChildBean> pettype_list;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getActiveid() {
                return activeid;
            }

            public String getBrandid() {
                return brandid;
            }

            public String getBrandname() {
                return brandname;
            }

            public String getScatid() {
                return scatid;
            }

            public String getBcatid() {
                return bcatid;
            }

            public String getPettype() {
                return pettype;
            }

            public List<AdChildBean> getBrand_list() {
                return brand_list;
            }

            public List<AdChildBean> getBcat_list() {
                return bcat_list;
            }

            public List<AdChildBean> getPettype_list() {
                return pettype_list;
            }
        }
    }
}
