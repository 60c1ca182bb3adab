package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.service.DataCheckService;

/**
 * @name IDataCheckService<br>
 */
@By(DataCheckService.class)
public interface IDataCheckService {

    /**
     * @method :pass<br>
     * @parameter java.lang.String, int, int, java.lang.String
     * @return ReturnValue
     * @describe : pass
     */
    public abstract ReturnValue pass(String remark, int checkId,int operatorId,String operatorName);

    /**
     * @method :noPass<br>
     * @parameter java.lang.String, int, int, java.lang.String
     * @return ReturnValue
     * @describe : back
     */
    public abstract ReturnValue noPass(String remark, int checkId,int operatorId,String operatorName);
}
