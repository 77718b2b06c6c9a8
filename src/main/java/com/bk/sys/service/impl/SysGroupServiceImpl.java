/*
 * Gives SysGroupService its generic operations through the injected SysGroupMapper. It adds a
 * category lookup that builds a SysGroupExample and runs it through the same mapper.
 */
package com.bk.sys.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.sys.mapper.SysGroupMapper;
import com.bk.sys.model.SysGroup;
import com.bk.sys.model.SysGroupExample;
import com.bk.sys.model.SysUser;
import com.bk.sys.service.SysGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysGroupService")
public class SysGroupServiceImpl extends GenericServiceImpl<SysGroup, SysGroupExample, String> implements SysGroupService {

    @Autowired
    private SysGroupMapper sysGroupMapper;

    @Override
    protected GenericMapper<SysGroup, SysGroupExample, String> getGenericMapper() {
        return sysGroupMapper;
    }

    @Override
    public List<SysGroup> selectByCategory(String category, SysUser user) {
        SysGroupExample example = new SysGroupExample();
        // Both conditions go into one Criteria, so the provider writes a single and-ed group
        // "(category = ... and company_id = ...)"; a null user throws NullPointerException here.
        example.createCriteria().andCategoryEqualTo(category).andCompanyIdEqualTo(user.getCompanyId());
        return sysGroupMapper.selectByExample(example);
    }
}
