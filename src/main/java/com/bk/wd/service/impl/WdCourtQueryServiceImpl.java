/*
 * Sends zhixin and shixin court searches for a person to the crawler endpoint configured as
 * court_url. Both public methods pass a fixed type to one private search method. That method
 * form-encodes the seven parameters, posts them, and checks the JSON reply.
 */
package com.bk.wd.service.impl;

import com.alibaba.fastjson.JSON;
import com.bk.common.entity.GeneralException;
import com.bk.common.entity.JsonResult;
import com.bk.common.utils.HttpRequestUtil;
import com.bk.common.utils.WebUtils;
import com.bk.wd.service.WdCourtQueryService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Posts each search to the crawler at court_url; the crawler stores what it finds. A reply that is
 * not a success throws.
 */
@Service("wdCourtQueryService")
public class WdCourtQueryServiceImpl implements WdCourtQueryService {

    /**
     * Read from the court_url property when Spring creates the bean; the same URL serves both
     * search types.
     */
    @Value("${court_url}")
    private String courtUrl;

    @Override
    public void searchZhixin(String personId, String userId, String customerId, String applicationId, String keyword,
            String companyId) throws IOException, GeneralException {
        search("zhixin", personId, userId, customerId, applicationId, keyword, companyId);
    }

    @Override
    public void searchShixin(String personId, String userId, String customerId, String applicationId, String keyword,
            String companyId) throws IOException, GeneralException {
        search("shixin", personId, userId, customerId, applicationId, keyword, companyId);
    }

    /**
     * Returns normally only on a success reply; callers get no data back and learn of a failure
     * only by exception.
     */
    private void search(String type, String personId, String userId, String customerId, String applicationId,
            String keyword, String companyId) throws IOException, GeneralException {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("personId", personId);
        params.put("userId", userId);
        params.put("customerId", customerId);
        params.put("applicationId", applicationId);
        params.put("keyword", keyword);
        params.put("companyId", companyId);
        // The parameters are URL-encoded as UTF-8 before posting, so Chinese keywords reach the
        // crawler intact; the reply body is then parsed as a JsonResult.
        JsonResult<?> result = JSON.parseObject(HttpRequestUtil.sendPost(courtUrl, WebUtils.buildQuery(params, "UTF-8"), false),
                JsonResult.class);
        // A null parse, such as from an empty reply, also fails. For type "shixin" the message
        // reads "court search shixin failed: " followed by the reply's msg, or by nothing when
        // there is no reply.
        if (result == null || !result.getSuccess()) {
            throw new GeneralException("court search " + type + " failed: " + (result == null ? "" : result.getMsg()));
        }
    }
}
