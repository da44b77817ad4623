/*
 * Mirrors a logistics response as nested beans: the top level holds a DataEntity and an untyped
 * datahot value, DataEntity holds a logistics number and a list of DetailsEntity entries, and each
 * entry has a long time, a scan type and a memo. All fields are private with plain getters and
 * setters, and each getter returns whatever was last set, including null.
 */
package com.dalrania.kaibei.model;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.util.List;

public class LogisticsModel extends BaseBean
{
    
    private DataEntity data;
    /**
     * Typed as Object, so a caller must check or cast its runtime type before use.
     */
    private Object datahot;
    
    public void setData(DataEntity data)
    {
        this.data = data;
    }
    
    public void setDatahot(Object datahot)
    {
        this.datahot = datahot;
    }
    
    public DataEntity getData()
    {
        return data;
    }
    
    public Object getDatahot()
    {
        return datahot;
    }
    
    public static class DataEntity
    {
        
        private String logisticsNo;
        private List<DetailsEntity> details;
        
        public void setLogisticsNo(String logisticsNo)
        {
            this.logisticsNo = logisticsNo;
        }
        
        public void setDetails(List<DetailsEntity> details)
        {
            this.details = details;
        }
        
        public String getLogisticsNo()
        {
            return logisticsNo;
        }
        
        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * entity; it is null until setDetails is called.
         */
        public List<DetailsEntity> getDetails()
        {
            return details;
        }
        
        public static class DetailsEntity
        {
            private long time;
            private String scanType;
            private String memo;
            
            public void setTime(long time)
            {
                this.time = time;
            }
            
            public void setScanType(String scanType)
            {
                this.scanType = scanType;
            }
            
            public void setMemo(String memo)
            {
                this.memo = memo;
            }
            
            public long getTime()
            {
                return time;
            }
            
            public String getScanType()
            {
                return scanType;
            }
            
            public String getMemo()
            {
                return memo;
            }
        }
    }
}
